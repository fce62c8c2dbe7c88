/*
 * Shows one month of a calendar, highlights twelve day cells and opens a detail dialog when one of
 * them is tapped. onCreateView inflates the month layout, finds the twelve cells, gives each the
 * highlight background and white text, and attaches a click listener to each. Each listener writes
 * the shared fields (a date label plus three title, description and colour slots) and then calls
 * ActualizarFecha, which builds a new dialog and copies those fields into it. The fields must be
 * written before ActualizarFecha runs, because the dialog reads whatever values they hold at that
 * moment. onResume sets the activity title to the month name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.calendario2018mexico.R;

public class JulioFestivos extends Fragment {

    /**
     * fecha1 to fecha12 are the highlighted cells of the month layout, bound once per
     * onCreateView; fecha is the date line inside the detail dialog and is rebound every time a
     * dialog is built.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10,
            fecha11, fecha12, fecha;
    /**
     * Rebound by ActualizarFecha on each call, so they always point at the views of the most
     * recently created dialog.
     */
    private TextView titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    /**
     * State handed from the click listeners to ActualizarFecha; the last tapped cell's values
     * overwrite the previous ones, and every listener assigns all seven strings before opening the
     * dialog.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * Text colours for the three titles; every listener currently assigns the same colorEspecial
     * resource to all three.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Fragment subclasses need a public no-argument constructor so the framework can re-create the
     * fragment, for example after a configuration change.
     */
    public JulioFestivos() {
        // Constructor vacio obligatorio
    }


    /**
     * Builds the month view and wires the twelve highlighted cells; the listeners created here
     * capture this fragment, so their getString and getResources calls run against its current
     * attachment.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View rootView = inflater.inflate(R.layout.julio_festivos, container, false);


        // The numeric suffix of each id matches the day number in the label its listener sets,
        // e.g. fecha5 uses textPos16 and its listener shows day 16; keep the id and the listener's
        // label in step when moving a highlight.
        fecha1 = rootView.findViewById(R.id.textPos1);
        fecha2 = rootView.findViewById(R.id.textPos11);
        fecha3 = rootView.findViewById(R.id.textPos12);
        fecha4 = rootView.findViewById(R.id.textPos13);
        fecha5 = rootView.findViewById(R.id.textPos16);
        fecha6 = rootView.findViewById(R.id.textPos17);
        fecha7 = rootView.findViewById(R.id.textPos20);
        fecha8 = rootView.findViewById(R.id.textPos21);
        fecha9 = rootView.findViewById(R.id.textPos24);
        fecha10 = rootView.findViewById(R.id.textPos25);
        fecha11 = rootView.findViewById(R.id.textPos30);
        fecha12 = rootView.findViewById(R.id.textPos31);

        // Every highlighted cell gets the same background drawable and white text; if the layout
        // lacked one of these ids, findViewById would return null and these calls would throw.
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


        // Each listener follows one pattern: set the date label, fill slot 1 from string
        // resources, fill or blank slots 2 and 3, then open the dialog. Assigning all slots every
        // time matters because the fields are shared, so an unset slot would still show the
        // previous cell's entry.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 1, 2024 / Julio 1 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_1_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // An empty title and description leave slot 2 blank in the dialog rather than
                // carrying over text from an earlier tap.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Must be the last step, since ActualizarFecha copies the fields exactly as they
                // stand when it is called.
                ActualizarFecha(v);
            }
        });


        // Same pattern as the first listener; only the label and the slot-1 resource names change.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 11, 2024 / Julio 11 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_2_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });


        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 12, 2024 / Julio 12 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_3_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";


                // Opens the dialog only after all ten fields above have been assigned.
                ActualizarFecha(v);
            }
        });


        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 13, 2024 / Julio 13 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_4_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";


                ActualizarFecha(v);
            }
        });


        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 16, 2024 / Julio 16 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_5_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";


                // Same order as the other listeners: fields first, dialog last.
                ActualizarFecha(v);
            }
        });



        // This is the only listener that fills all three slots, so it is the one that exercises
        // the full dialog layout.
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 17, 2024 / Julio 17 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_6_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slots 2 and 3 use the _2 and _3 resources for the same day index as slot 1.
                TituloFecha2 = getString(R.string.titulo_julio_6_2);
                DescripcionFecha2 = getString(R.string.descirpcion_julio_6_2);
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = getString(R.string.titulo_julio_6_3);
                DescripcionFecha3 = getString(R.string.descirpcion_julio_6_3);



                ActualizarFecha(v);
            }
        });



        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 20, 2024 / Julio 20 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // From this listener on, the middle number in the resource names no longer equals
                // the cell index: fecha7 to fecha10 read 8 to 11 and fecha11 and fecha12 read 13
                // and 14, so match entries by resource name, not by position.
                TituloFecha1 = getString(R.string.titulo_julio_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_8_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Two entries for this day; slot 3 is blanked below.
                TituloFecha2 = getString(R.string.titulo_julio_8_2);
                DescripcionFecha2 = getString(R.string.descirpcion_julio_8_2);
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });



        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 21, 2024 / Julio 21 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_9_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Only slot 1 carries text for this cell.
                ActualizarFecha(v);
            }
        });



        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 24, 2024 / Julio 24 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_10_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Slot 3 colour is still assigned even though its title is empty, so the dialog's
                // title colour stays consistent for every cell.
                ActualizarFecha(v);
            }
        });



        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 25, 2024 / Julio 25 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_11_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });



        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 30, 2024 / Julio 30 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_13_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_13_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Second entry for this cell; slot 3 is cleared below.
                TituloFecha2 = getString(R.string.titulo_julio_13_2);
                DescripcionFecha2 = getString(R.string.descirpcion_julio_13_2);
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });


        fecha12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Descripcion del dia del Mes
                DiaDelMes = "July 31, 2024 / Julio 31 de 2024";
                // Fecha 1
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_14_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_14_1);
                // Fecha 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Fecha 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Last of the twelve listeners; the same shared fields are overwritten on every
                // tap.
                ActualizarFecha(v);
            }
        });




        // Returned unattached; the fragment manager places it in the container.
        return rootView;
    }

    //Apertura del dialogo con el detalle de la fecha seleccionada
    public void ActualizarFecha(View view){
        // A new dialog is created on every tap, using the fragment's current context, so this must
        // run while the fragment is attached to an activity.
        final Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, since Android only accepts window features before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        //Vinculamos los TextView
        fecha = dialog.findViewById(R.id.texto_fecha);
        // Looked up on the dialog, not on rootView, because these ids belong to the dialog's own
        // layout.
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        //Actualizamos los valores
        fecha.setText(DiaDelMes);
        // Each slot sets its title colour, title and description; empty strings give blank text
        // views, which stay in the layout.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);


        // A transparent window background lets the dialog layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Nothing here dismisses earlier dialogs; each one stays until the user closes it.
        dialog.show();
    }

    /**
     * Runs each time the fragment becomes visible again, so the toolbar title is restored after
     * another screen has changed it.
     */
    @Override
    public void onResume() {
        // The framework requires the superclass call; leaving it out throws when the fragment
        // resumes.
        super.onResume();
        //Cambiar titulo de Toolbar
        getActivity().setTitle(R.string.mes_julio);
    }
}
