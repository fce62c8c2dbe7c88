/*
 * Shows a month grid in which twelve day cells are painted with a highlight background and white
 * text, and tapping any of them opens a dialog with details about that day. Each cell's click
 * listener writes a label, three title colours and three title/description pairs into shared
 * fields, then calls ActualizarFecha. ActualizarFecha builds a new Dialog and copies those fields
 * into its views. The fields must be filled before ActualizarFecha runs, because it reads them
 * rather than taking parameters. onResume sets the activity title each time the fragment comes
 * back to the foreground.
 */
package com.bravizo.calendario2018mexico.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.calendario2018mexico.R;

public class OctubreFestivos extends Fragment {

    /**
     * Day cells of the grid; onCreateView looks up and wires fecha1 through fecha12, and all of
     * them share the same highlight style and listener shape.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;
    private TextView fecha9;
    private TextView fecha10;
    private TextView fecha11;
    private TextView fecha12;
    private TextView fecha13;
    private TextView fecha14;
    private TextView fecha15;
    private TextView fecha16;
    private TextView fecha17;

    //Detalle Fecha
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Detail state passed from a click listener to ActualizarFecha; every listener rewrites all
     * ten values, so nothing from a previously tapped day leaks into the next dialog.
     */
    private String DiaDelMes;
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * configuration changes or process restore.
     */
    public OctubreFestivos() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching here would add it twice.
        View fragmentView = inflater.inflate(R.layout.octubre_festivos, container, false);


        // The layout ids are grid positions and do not equal the day written in each listener,
        // e.g. textPos2 opens the first detail and textPos5 the second, so a new highlighted day
        // needs both its cell id and its listener text checked together.
        fecha1 = fragmentView.findViewById(R.id.textPos2);
        fecha2 = fragmentView.findViewById(R.id.textPos5);
        fecha3 = fragmentView.findViewById(R.id.textPos7);
        fecha4 = fragmentView.findViewById(R.id.textPos11);
        fecha5 = fragmentView.findViewById(R.id.textPos13);
        fecha6 = fragmentView.findViewById(R.id.textPos16);
        fecha7 = fragmentView.findViewById(R.id.textPos17);
        fecha8 = fragmentView.findViewById(R.id.textPos20);
        fecha9 = fragmentView.findViewById(R.id.textPos24);
        fecha10 = fragmentView.findViewById(R.id.textPos25);
        fecha11 = fragmentView.findViewById(R.id.textPos29);
        fecha12 = fragmentView.findViewById(R.id.textPos32);



        // Marks the cell as a special date; background and text colour are set as a pair so the
        // white text stays readable on the highlight drawable.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha12.setBackgroundResource(R.drawable.fecha_especial);
        fecha12.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Each listener only loads data into the shared fields and hands off to ActualizarFecha,
        // which does all the dialog work.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bilingual label shown verbatim in the dialog's date line.
                DiaDelMes = "October 1, 2024 / Octubre 1 de 2024";
                // All three title colours come from the same colour resource in every listener, so
                // every title in the dialog gets the same colour.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings leave the second and third title/description slots blank in the
                // dialog for a day with a single entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        // This day fills two entries, so slots one and two get text and only the third is cleared.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 4, 2024 / Octubre 4 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_4_2);
                DescripcionFecha2 = getString(R.string.descirpcion_octubre_4_2);
                // The third colour is still assigned even though its title is empty, keeping every
                // field set before the dialog reads it.
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 6, 2024 / Octubre 6 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 10, 2024 / Octubre 10 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // String resource keys follow their own numbering rather than the day: this cell
                // reads the octubre_7_2 pair, and the cells after it read 8_x, 9_x and onward.
                TituloFecha1 = getString(R.string.titulo_octubre_7_2);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_7_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second cell with two entries; the pair of resource keys ending in _1 and _2
                // fills slots one and two.
                DiaDelMes = "October 12, 2024 / Octubre 12 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_8_2);
                DescripcionFecha2 = getString(R.string.descirpcion_octubre_8_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 15, 2024 / Octubre 15 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 16, 2024 / Octubre 16 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 19, 2024 / Octubre 19 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_11_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 23, 2024 / Octubre 23 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_12_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 24, 2024 / Octubre 24 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_13_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_13_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 28, 2024 / Octubre 28 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_14_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_14_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 31, 2024 / Octubre 31 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_15_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_15_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });



        // The returned view becomes the fragment's UI; the listeners stay attached to the cells
        // for as long as this view exists.
        return fragmentView;
    }

    /**
     * Builds a fresh Dialog on every tap rather than reusing one, so each show reflects the field
     * values just written by the listener that called it.
     */
    public void ActualizarFecha (View view) {
        Dialog detalle_fecha_seleccionada = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        detalle_fecha_seleccionada.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detalle_fecha_seleccionada.setContentView(R.layout.detalle_fecha_seleccionada);

        // The dialog's views are stored in fields and replaced on each call, so they always point
        // at the most recently built dialog.
        fecha = detalle_fecha_seleccionada.findViewById(R.id.texto_fecha);
        titulo1 = detalle_fecha_seleccionada.findViewById(R.id.texto_titulo1);
        descripcion1 = detalle_fecha_seleccionada.findViewById(R.id.texto_descripcion1);
        titulo2 = detalle_fecha_seleccionada.findViewById(R.id.texto_titulo2);
        descripcion2 = detalle_fecha_seleccionada.findViewById(R.id.texto_descripcion2);
        titulo3 = detalle_fecha_seleccionada.findViewById(R.id.texto_titulo3);
        descripcion3 = detalle_fecha_seleccionada.findViewById(R.id.texto_descripcion3);

        // Copies the shared state into the dialog; empty strings from the listener show as blank
        // rows.
        fecha.setText(DiaDelMes);
        // Only the titles receive the per-entry colour; descriptions keep whatever colour the
        // layout defines.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows around the content.
        detalle_fecha_seleccionada.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detalle_fecha_seleccionada.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setting the title in onResume rather than onCreateView reapplies it whenever this
        // fragment becomes visible again, so the bar follows the fragment on screen when the user
        // switches between fragments.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
