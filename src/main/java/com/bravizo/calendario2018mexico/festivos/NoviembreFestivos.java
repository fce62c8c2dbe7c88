/*
 * Shows a month calendar grid from a layout, highlights nine of its day cells, and opens a detail
 * dialog when one of them is tapped. Each cell's click listener writes a date label and three
 * entry slots (title color, title, description) into shared fields, then calls ActualizarFecha.
 * ActualizarFecha builds a fresh dialog and copies those fields into it. The fields are the only
 * hand-off between listener and dialog, so every one of them must be assigned before
 * ActualizarFecha runs. onResume sets the host activity's title each time the fragment returns to
 * the foreground.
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

public class NoviembreFestivos extends Fragment {

    /**
     * Text views inside the detail dialog. They are reassigned from the new dialog on every call
     * to ActualizarFecha, so they only point into the most recently built dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * The nine highlighted day cells, looked up once in onCreateView and used only to style them
     * and attach their click listeners.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;

    /**
     * Label at the top of the dialog, built from an English and a Spanish form of the same date
     * joined by " / ".
     */
    private String DiaDelMes;
    /**
     * Slot one of the dialog: title color, title text and description. Slots two and three follow
     * the same pattern and feed texto_titulo2/3 and texto_descripcion2/3.
     */
    private int colorFecha1;
    private String TituloFecha1;
    private String DescripcionFecha1;

    private int colorFecha2;
    private String TituloFecha2;
    private String DescripcionFecha2;

    private int colorFecha3;
    private String TituloFecha3;
    private String DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice and fail
        // when the fragment adds it.
        View v = inflater.inflate(R.layout.noviembre_festivos, container, false);

        fecha1 = v.findViewById(R.id.textPos5);
        fecha2 = v.findViewById(R.id.textPos6);
        fecha3 = v.findViewById(R.id.textPos18);
        fecha4 = v.findViewById(R.id.textPos22);
        fecha5 = v.findViewById(R.id.textPos23);
        fecha6 = v.findViewById(R.id.textPos25);
        fecha7 = v.findViewById(R.id.textPos26);
        fecha8 = v.findViewById(R.id.textPos30);
        fecha9 = v.findViewById(R.id.textPos32);

        // Each highlighted cell gets a background drawable plus white text so the number stays
        // readable on it. Only fecha4 uses fecha_festivo, matching the colorFestivo title its
        // listener sets, while the other eight use fecha_especial.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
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

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameter v here is the tapped cell and shadows the inflated root view. It
                // is passed on, but ActualizarFecha never reads it.
                DiaDelMes = "November 1, 2024" + " / " + "Noviembre 1 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_1_1);

                // The fields persist across taps, so each listener overwrites all three slots
                // instead of relying on earlier values. Blanking slots two and three keeps a
                // previous tap's entries out of this dialog, and here only slot one carries
                // content.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 2, 2024" + " / " + "Noviembre 2 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_2_1);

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
                DiaDelMes = "November 14, 2024" + " / " + "Noviembre 14 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_3_1);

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
                DiaDelMes = "November 18, 2024" + " / " + "Noviembre 18 de 2024";

                // This cell alone colors its title with colorFestivo, in line with the
                // fecha_festivo background it got above.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                // The string resource suffix does not follow cell order: this fourth cell reads
                // the _5_1 pair and the fifth cell reads the _4_1 pair. Check the suffix, not the
                // cell position, when changing text resources.
                TituloFecha1 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_5_1);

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
                DiaDelMes = "November 19, 2024" + " / " + "Noviembre 19 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_4_1);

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
                DiaDelMes = "November 21, 2024" + " / " + "Noviembre 21 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_6_1);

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
                DiaDelMes = "November 22, 2024" + " / " + "Noviembre 22 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_7_1);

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
                DiaDelMes = "November 26, 2024" + " / " + "Noviembre 26 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // As with the fourth and fifth cells, the eighth cell reads the _9_1 pair and the
                // ninth cell reads the _8_1 pair.
                TituloFecha1 = getString(R.string.titulo_noviembre_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_9_1);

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
                DiaDelMes = "November 28, 2024" + " / " + "Noviembre 28 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        return v;
    }

    /**
     * Creates and shows a new Dialog on every call from whatever values the shared fields hold at
     * that moment. It resets none of them, so the caller must assign all ten fields first, as each
     * listener does. The view parameter is unused.
     */
    public void ActualizarFecha(View view) {

        // getContext is called while the fragment's view is on screen, which a tap on one of its
        // cells guarantees.
        final Dialog dialog = new Dialog(getContext());

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups search the dialog's own content view, so they only find the views after
        // setContentView above has inflated detalle_fecha_seleccionada.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each slot's color is applied to its title only. Description text keeps whatever color
        // the dialog layout defines.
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
        // own background is drawn around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Nothing dismisses or reuses an earlier dialog, so each tap opens a separate one.
        // Dismissal is left to the dialog's default behaviour.
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the month title is set again
        // whenever the fragment comes back to the foreground.
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
