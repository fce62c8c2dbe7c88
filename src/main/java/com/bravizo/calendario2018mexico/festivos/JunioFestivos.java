/*
 * Highlights seven day cells in a June month grid and, when one is tapped, shows a dialog with
 * that day's titles and descriptions. onCreateView inflates the layout, finds the seven cells by
 * position id, restyles them and gives each a click listener. Each listener writes the date text
 * and three title, description and color slots into shared instance fields, then calls
 * ActualizarFecha, which builds a new dialog and copies those fields into its views. The fields
 * must therefore be set before that call. onResume sets the activity title to the month name.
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

public class JunioFestivos extends Fragment {

    /**
     * fecha1 through fecha7 are bound in onCreateView to the highlighted grid cells, and each
     * one's listener fills the shared fields below.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha12, fecha13;
    /**
     * Views inside the detail dialog; ActualizarFecha rebinds them on every call, so they always
     * point at the most recently built dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Shared slots that a click listener writes and ActualizarFecha reads, so they hold the
     * content of the last tapped day. A day can show up to three entries, and unused slots are set
     * to empty strings.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Text colors applied to the three dialog titles; the descriptions keep the layout's own
     * color.
     */
    private int colorFecha1, colorFecha2,colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.junio_festivos, container, false);

//-----------------------------------------------------------------------------------------------------------------
//  Iniciación de TextView del número de días del mes
        fecha1 = rootView.findViewById(R.id.textPos6);
        // The textPosN ids are grid positions, not day numbers. Here each position is the day plus
        // five: textPos6 is June 1, textPos10 is June 5 and textPos25 is June 20, so marking
        // another day means looking up position day+5.
        fecha2 = rootView.findViewById(R.id.textPos10);
        fecha3 = rootView.findViewById(R.id.textPos12);
        fecha4 = rootView.findViewById(R.id.textPos13);
        fecha5 = rootView.findViewById(R.id.textPos19);
        fecha6 = rootView.findViewById(R.id.textPos21);
        fecha7 = rootView.findViewById(R.id.textPos25);

//-----------------------------------------------------------------------------------------------------------------
//  Cambiando diseño de número de días del mes
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // The fecha_especial background with white text marks a day that has details. All seven
        // cells get the same two calls, so a newly added day needs both the lookup above and this
        // styling.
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
//-----------------------------------------------------------------------------------------------------------------
//  Evento Click de cada día del mes

//  Día 1:
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date label is a bilingual literal rather than a string resource, so it shows
                // the same text in every locale.
                DiaDelMes = "June 1, 2024 / Junio 1 de 2024";

                // Every slot is overwritten on each tap, including the empty ones, so entries from
                // a previously tapped day cannot carry over into this dialog.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings leave the second and third title and description blank in the
                // dialog.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3= getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Must follow the assignments above, because ActualizarFecha reads the fields
                // rather than taking them as arguments.
                ActualizarFecha(v);

            }
        });

//  Día 5:
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 5, 2024 / Junio 5 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//  Día 7:
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as day 1, with the third pair of resource strings in slot one.
                DiaDelMes = "June 7, 2024 / Junio 7 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//  Día 8:
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 8, 2024 / Junio 8 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//  Día 14:
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fifth pair of resource strings fills slot one for June 14.
                DiaDelMes = "June 14, 2024 / Junio 14 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//  Día 16:
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 16, 2024 / Junio 16 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // June 16 is the only day here with a second entry. Its slot-two text comes from
                // the seventh string pair, which shifts day 20 to the eighth pair.
                TituloFecha2 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha2 = getString(R.string.descirpcion_junio_7_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//  Día 20:
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The eighth string pair is used here because the seventh was taken by June 16's
                // second entry.
                DiaDelMes = "June 20, 2024 / Junio 20 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);

            }
        });

//-----------------------------------------------------------------------------------------------------------------

        return rootView;
    }
//-----------------------------------------------------------------------------------------------------------------
//  Ventana emergente de detalles de días
    public void ActualizarFecha (View view){
        // A new Dialog is built on each tap, so tapping another cell creates another dialog
        // instead of reusing this one.
        final Dialog fechaDialogo = new Dialog(this.getContext());
        // Window features have to be requested before setContentView adds content, so this order
        // cannot be swapped.
        fechaDialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fechaDialogo.setContentView(R.layout.detalle_fecha_seleccionada);

        // findViewById on the dialog only works once setContentView has run above.
        fecha = fechaDialogo.findViewById(R.id.texto_fecha);
        titulo1 = fechaDialogo.findViewById(R.id.texto_titulo1);
        descripcion1 = fechaDialogo.findViewById(R.id.texto_descripcion1);

        titulo2 = fechaDialogo.findViewById(R.id.texto_titulo2);
        descripcion2 = fechaDialogo.findViewById(R.id.texto_descripcion2);

        titulo3 = fechaDialogo.findViewById(R.id.texto_titulo3);
        descripcion3 = fechaDialogo.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        // Each title takes the color slot with the same number; all current listeners pass the
        // same colorEspecial value.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        fechaDialogo.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No dismiss handling is set, so closing relies on the dialog's default cancel behavior.
        fechaDialogo.show();
    }
//-----------------------------------------------------------------------------------------------------------------
//  Titulo de pestaña
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this page resets the activity title to this month.
        getActivity().setTitle(R.string.mes_junio);
    }

}
