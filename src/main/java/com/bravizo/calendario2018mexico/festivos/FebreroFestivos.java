/*
 * Shows a February calendar page in which ten day cells are highlighted and open a detail dialog
 * when tapped. onCreateView inflates the month grid, gives each marked cell a background drawable
 * and white text, and attaches one click listener per cell. Each listener first writes the day
 * label and three title, description and colour slots into the shared fields, then calls
 * ActualizarFecha. ActualizarFecha builds a fresh Dialog and copies those fields into its views,
 * so the fields must be filled before it runs. onResume sets the activity title to the month name
 * whenever the fragment comes back to the front.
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

public class FebreroFestivos extends Fragment {

    //Declaramos las variables
    private TextView fecha1;
    /**
     * Each of these holds one highlighted cell of the month grid. The number after fecha counts
     * the marked cells in order, not the day of the month.
     */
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



    /**
     * These point at the views of the most recently built dialog. ActualizarFecha reassigns them
     * on every call, so they are only meaningful during that call.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * This is state shared between the click listeners and ActualizarFecha. Every tap overwrites
     * all ten values, and the dialog reads them once, when it is built.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    /**
     * The colour slots hold resolved ARGB ints, not resource IDs, because ActualizarFecha passes
     * them straight to setTextColor.
     */
    private int colorFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The last argument is false because the framework attaches the view returned from
        // onCreateView to the container itself.
        View vista = inflater.inflate(R.layout.febrero_festivos, container, false);

        //Obtenemos del XML los ID de los TextView  para mostrar la información del mes
        fecha1 = vista.findViewById(R.id.textPos5);
        fecha2 = vista.findViewById(R.id.textPos7);
        fecha3 = vista.findViewById(R.id.textPos8);
        fecha4 = vista.findViewById(R.id.textPos9);
        fecha5 = vista.findViewById(R.id.textPos12);
        fecha6 = vista.findViewById(R.id.textPos17);
        fecha7 = vista.findViewById(R.id.textPos22);
        fecha8 = vista.findViewById(R.id.textPos23);
        fecha9 = vista.findViewById(R.id.textPos24);
        fecha10 = vista.findViewById(R.id.textPos27);


        //Establecemos el fondo  para los días especiales y festivos
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // getColor turns the colour resource into an int. White text is set on every marked cell
        // so it stays readable on either background drawable.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        // The third marked cell is the only one given the fecha_festivo background. Its listener
        // likewise colours the first title with colorFestivo, while every other cell uses
        // fecha_especial and colorEspecial.
        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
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

        //Hacemos 'click' a las fechas y llamamos al Dialog según el TextView
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The day label is copied verbatim into the dialog's header text by
                // ActualizarFecha.
                DiaDelMes = "February 2, 2024 / Febrero 2 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The empty strings clear slots left over from an earlier tap. Without them,
                // tapping this cell after the fourteenth-day cell would still show that cell's
                // second entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // A colour is set even for an empty slot, because ActualizarFecha always calls
                // setTextColor on all three titles.
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // This call must stay last in the listener, since the dialog reads the fields only
                // at the moment it is built.
                ActualizarFecha(view);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 4, 2024 / Febrero 4 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 5, 2024 / Febrero 5 de 2024";

                // The first title here is coloured with colorFestivo to match the holiday
                // background given to this cell above.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 6, 2024 / Febrero 6 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 9, 2024 / Febrero 9 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 14, 2024 / Febrero 14 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // This is the only listener that fills a second entry, so its dialog shows two
                // title and description pairs instead of one.
                TituloFecha2 = getString(R.string.titulo_febrero_11_1);
                DescripcionFecha2 = getString(R.string.descirpcion_febrero_11_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 19, 2024 / Febrero 19 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 20, 2024 / Febrero 20 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 21, 2024 / Febrero 21 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                DiaDelMes = "February 24, 2024 / Febrero 24 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_12_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Every listener follows the same pattern: set the label and all three slots, then
                // call ActualizarFecha. A new marked day needs a findViewById, a background and
                // text colour, and a listener written the same way.
                ActualizarFecha(view);

            }
        });


      // Each listener keeps a reference to this fragment, so it reads fields and resources through
      // the fragment that is current when the tap happens.
      return vista;


    }

    //Rutina para generar el 'Dialog'
    public void ActualizarFecha(View v) {

        // A new Dialog is created on every tap rather than reused. Because getContext is called at
        // tap time, the fragment must still be attached then.
        final Dialog dialog = new Dialog(getContext());

        // Android requires the no-title feature to be requested before any content is set, so
        // these two calls cannot swap places.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups go through the dialog, not the fragment view, because the detail layout
        // lives only in the dialog's window.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // The header shows the label the tapped listener stored, for example the fifth cell's day
        // text when fecha5 was tapped.
        fecha.setText(DiaDelMes);

        // The slot colour is applied only to the titles. Descriptions keep whatever text colour
        // the dialog layout gives them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        // Empty strings are still set, so an unused slot shows up as blank text views.
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background replaces the dialog's default frame. This leaves only
        // the drawable defined by the detail layout visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show returns straight away. Later taps change the shared fields but not this dialog,
        // whose text views already hold their copies.
        dialog.show();


    }

    //Establecemos el título de la actividad con el nombre del mes
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment becomes active again, so the month title is
        // reapplied after any other screen has changed the activity title.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
