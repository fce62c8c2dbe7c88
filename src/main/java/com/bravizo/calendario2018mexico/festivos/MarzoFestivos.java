/*
 * Displays one month's grid of day cells, highlights sixteen of them, and opens a detail dialog
 * when one is tapped. onCreateView inflates the month layout, looks up the sixteen cells, gives
 * each a highlight background with white text, and attaches one click listener per cell. Each
 * listener writes the same group of fields: a date label, plus a title, description and title
 * colour for up to three entries. It then calls ActualizarFecha, which builds a new dialog and
 * copies those fields into it. onResume keeps the activity title in step with this fragment.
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

/**
 * Fragment for a single month. Its only state is the view references and the values each tap hands
 * from a click listener to ActualizarFecha.
 */
public class MarzoFestivos extends Fragment {

    /**
     * The sixteen highlighted grid cells. The number in each field name has no arithmetic link to
     * its layout id: fecha1 is textPos9, fecha7 is textPos22 and fecha16 is textPos35, as assigned
     * in onCreateView.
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

    /**
     * Views inside the detail dialog. ActualizarFecha reassigns them on every call, so after a tap
     * they point at the most recently built dialog, not at any earlier one.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;
    /**
     * Resolved colour values for the three entry titles, not resource ids, because
     * TextView.setTextColor takes the colour int itself. Each listener resolves them with
     * getResources().getColor before calling ActualizarFecha.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;
    /**
     * Values passed from a click listener to ActualizarFecha. Every listener assigns all ten of
     * them (date, three titles, three descriptions, three colours) before the call. So a tap never
     * reuses text left over from a previous tap, as long as new listeners keep doing the same.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String TituloFecha2;
    private String TituloFecha3;
    private String DescripcionFecha1;
    private String DescripcionFecha2;
    private String DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.marzo_festivos, container, false);

        // These ids must exist in the marzo_festivos layout. findViewById returns null for a
        // missing id, and the setBackgroundResource calls below would then throw.
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos13);
        fecha4 = view.findViewById(R.id.textPos17);
        fecha5 = view.findViewById(R.id.textPos18);
        fecha6 = view.findViewById(R.id.textPos21);
        fecha7 = view.findViewById(R.id.textPos22);
        fecha8 = view.findViewById(R.id.textPos23);
        fecha9 = view.findViewById(R.id.textPos24);
        fecha10 = view.findViewById(R.id.textPos25);
        fecha11 = view.findViewById(R.id.textPos26);
        fecha12 = view.findViewById(R.id.textPos28);
        fecha13 = view.findViewById(R.id.textPos32);
        fecha14 = view.findViewById(R.id.textPos33);
        fecha15 = view.findViewById(R.id.textPos34);
        fecha16 = view.findViewById(R.id.textPos35);

        // Fifteen of the cells get the fecha_especial background. Each of those steps pairs the
        // background with white text so the number stays readable against it.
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

        // fecha7 is the one cell drawn with fecha_doble instead of fecha_especial. It matches its
        // listener, the only one whose first entry uses colorFestivo rather than colorEspecial.
        fecha7.setBackgroundResource(R.drawable.fecha_doble);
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

        fecha13.setBackgroundResource(R.drawable.fecha_especial);
        fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha14.setBackgroundResource(R.drawable.fecha_especial);
        fecha14.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha15.setBackgroundResource(R.drawable.fecha_especial);
        fecha15.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha16.setBackgroundResource(R.drawable.fecha_especial);
        fecha16.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each listener follows the same pattern: set the date label, fill entry 1 from string
        // resources, and fill entries 2 and 3 either from resources or with empty strings. Empty
        // strings leave that row of the dialog blank.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date label is a fixed bilingual literal, not a string resource, so it does
                // not change with the device language the way the titles and descriptions can.
                DiaDelMes = "March 5, 2024 / Marzo 5 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // This call must come after all the assignments above, because ActualizarFecha
                // reads the fields directly instead of taking them as arguments.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 8, 2024 / Marzo 8 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 9, 2024 / Marzo 9 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_4_1);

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
                DiaDelMes = "March 13, 2024 / Marzo 13 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_5_1);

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
                DiaDelMes = "March 14, 2024 / Marzo 14 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 17, 2024 / Marzo 17 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // Of all the listeners, only this one mixes colours: entry 1 is coloured with colorFestivo
        // and entry 2 with colorEspecial. This gives the dialog two differently coloured titles.
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 18, 2024 / Marzo 18 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_marzo_10_3);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_10_3);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_marzo_8_1);
                DescripcionFecha2 = getString(R.string.descirpcion_marzo_8_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // This date has two entries, so entry 2 is filled from resources and only entry 3 stays
        // empty.
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 19, 2024 / Marzo 19 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_marzo_10_1);
                DescripcionFecha2 = getString(R.string.descirpcion_marzo_10_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // Entry 1 here uses the titulo_marzo_10_2 resource pair. The numbering in resource names
        // does not follow the day shown in the label: this is the label for the 20th.
        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 20, 2024 / Marzo 20 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_10_2);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_10_2);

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
                // Two entries again. Both resource names share the 11 prefix and differ only in
                // the last number.
                DiaDelMes = "March 21, 2024 / Marzo 21 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_11_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_marzo_11_2);
                DescripcionFecha2 = getString(R.string.descirpcion_marzo_11_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 22, 2024 / Marzo 22 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_12_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // Entry 2 uses a resource pair whose key starts with abril, although the cell belongs to
        // this month's grid. The resource key alone does not say which cell shows it.
        fecha12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 24, 2024 / Marzo 24 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_13_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_13_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_abril_1_1);
                DescripcionFecha2 = getString(R.string.descirpcion_abril_1_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // From this cell on, entry 1 comes from abril-prefixed resource pairs. This cell and the
        // next one share the same titulo_abril_2_1 and descirpcion_abril_2_1 pair.
        fecha13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 28, 2024 / Marzo 28 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // This cell repeats the previous cell's entry 1 and adds a second entry. As a result, the
        // same title can appear on two consecutive days.
        fecha14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 29, 2024 / Marzo 29 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_abril_3_2);
                DescripcionFecha2 = getString(R.string.descirpcion_abril_3_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 30, 2024 / Marzo 30 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // This is the last highlighted cell. Like most cells, it fills only entry 1 and leaves
        // entries 2 and 3 blank.
        fecha16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 31, 2024 / Marzo 31 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // The listeners capture this fragment, not the view. Their getResources and getString
        // calls therefore run when a cell is tapped, not while the view is being built.
        return view;
    }

    /**
     * Builds and shows a new dialog on every call, filled from the shared fields. It needs the
     * fragment to be attached, since getContext supplies the dialog's context.
     * requestWindowFeature has to run before setContentView, because Android rejects window
     * features requested after content has been added.
     */
    public void ActualizarFecha(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups run on the dialog, not on the fragment's view, because the
        // detalle_fecha_seleccionada layout was installed in the dialog's window. All seven ids
        // must exist in that layout.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Entry rows are filled the same way whether or not they have data. An empty title and
        // description produce an empty row instead of hiding it.
        fecha.setText(DiaDelMes);

        // Only the titles are recoloured. The descriptions keep whatever text colour the dialog
        // layout gives them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replaces the window's default background with a transparent one, so only the content
        // layout draws on screen and no standard dialog frame shows around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not kept in a field. Each tap opens a separate instance, which is closed
        // through the normal Dialog cancel behaviour.
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume rather than in onCreateView because it belongs to the
        // hosting activity. Setting it each time the fragment resumes keeps the shown month name
        // correct whenever this fragment returns to the foreground.
        getActivity().setTitle(R.string.mes_marzo);
    }
}
