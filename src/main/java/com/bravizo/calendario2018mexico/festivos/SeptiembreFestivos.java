/*
 * Displays the September month grid, highlights the days that have events, and opens a detail
 * popup when one of them is tapped. onCreateView inflates the grid, binds thirteen day cells,
 * gives each a highlighted background with white text, and attaches one click listener per cell.
 * Each listener writes the shared header, title, description and colour fields, then calls
 * ActualizarFecha. ActualizarFecha builds a fresh Dialog and copies those fields into it, so the
 * fields must be fully written before it is called. onResume sets the activity title to the month
 * name each time the fragment becomes visible.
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
 * Holds no data of its own beyond the views and the fields that one click fills for the next
 * dialog; all event text comes from string and colour resources looked up at click time.
 */
public class SeptiembreFestivos extends Fragment {

    /**
     * Header TextView of the detail dialog; it is rebound to the new dialog's view on every
     * ActualizarFecha call, so it only points at the most recently shown dialog.
     */
    private TextView fecha;
    /**
     * Day cells of the grid that carry events. The suffix is the event's order within the month,
     * not the day number; onCreateView binds fecha1 through fecha13 to specific textPos ids.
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

    /**
     * Header text for the next dialog. Every listener overwrites it before calling
     * ActualizarFecha, and the last click wins.
     */
    private String DiaDelMes;
    /**
     * Three title/description/colour slots for the dialog. An empty string leaves that slot's
     * TextView blank. The colour is an already resolved ARGB int and is applied only to the slot's
     * title text.
     */
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;

    /**
     * Dialog views, reassigned from each new Dialog in ActualizarFecha; they are not tied to the
     * fragment's own layout.
     */
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;


    /**
     * Runs once per view creation. Because the highlighting and listeners are set here, recreating
     * the view reapplies them all from scratch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.septiembre_festivos, container, false);

        // Throughout this file, each cell's id number is six more than the day shown in its
        // listener's header. For example, textPos11 pairs with September 5 and textPos36 with
        // September 30. Moving an event therefore means changing both the id here and the header
        // string below.
        fecha1 = rootView.findViewById(R.id.textPos11);
        fecha2 = rootView.findViewById(R.id.textPos14);
        fecha3 = rootView.findViewById(R.id.textPos16);
        fecha4 = rootView.findViewById(R.id.textPos18);
        fecha5 = rootView.findViewById(R.id.textPos19);
        fecha6 = rootView.findViewById(R.id.textPos20);
        fecha7 = rootView.findViewById(R.id.textPos21);
        fecha8 = rootView.findViewById(R.id.textPos22);
        fecha9 = rootView.findViewById(R.id.textPos25);
        fecha10 = rootView.findViewById(R.id.textPos27);
        fecha11 = rootView.findViewById(R.id.textPos28);
        fecha12 = rootView.findViewById(R.id.textPos33);
        fecha13 = rootView.findViewById(R.id.textPos36);

        //fondo fechas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // White text is set together with each background so the number stays readable on the
        // highlighted drawable; both calls are repeated for every bound cell.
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
        // fecha8 is the only cell given the fecha_festivo background, which matches the
        // colorFestivo title colour its listener sets.
        fecha8.setBackgroundResource(R.drawable.fecha_festivo);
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


        //Listener de la tabla

        fecha1.setOnClickListener(new View.OnClickListener() {
            // Each listener assigns all ten shared fields (header plus three slots of title,
            // description and colour) before calling ActualizarFecha. The fields persist between
            // clicks, so skipping one would leave the previous day's text in the dialog.
            @Override
            public void onClick(View v) {
                // The header is a literal bilingual string rather than a string resource, so it
                // does not change with the device language.
                DiaDelMes = "September 5, 2024 / Septiembre 5 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings blank the unused second and third slots. Their colours are still
                // set so every slot field has a defined value.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            // fecha2 fills two slots, from the _2_1 and _2_2 string pairs, and leaves the third
            // empty.
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 8, 2024 / Septiembre 8 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_septiembre_2_2);
                DescripcionFecha2 = getString(R.string.descirpcion_septiembre_2_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-event day: only slot one has text.
                DiaDelMes = "September 10, 2024 / Septiembre 10 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 12, 2024 / Septiembre 12 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cells fecha4 through fecha7 follow the same single-slot pattern, each reading
                // the _N_1 string pair whose N equals its cell suffix.
                DiaDelMes = "September 13, 2024 / Septiembre 13 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 14, 2024 / Septiembre 14 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 15, 2024 / Septiembre 15 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 16, 2024 / Septiembre 16 de 2024";

                // Slot one takes colorFestivo here instead of colorEspecial, so this day's first
                // title renders in the holiday colour inside the dialog.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From this cell on, the string-resource numbers no longer follow the cell suffix.
                // fecha9 reads _10_1, fecha10 reads _11_x, fecha11 reads _12_1 and _13_1, fecha12
                // reads _15_x and fecha13 reads _17_1. Check the resource name, not the field
                // name, when editing text.
                DiaDelMes = "September 19, 2024 / Septiembre 19 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 21, 2024 / Septiembre 21 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_11_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // fecha10 shows two events, from the _11_1 and _11_2 pairs.
                TituloFecha2 = getString(R.string.titulo_septiembre_11_2);
                DescripcionFecha2 = getString(R.string.descirpcion_septiembre_11_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 22, 2024 / Septiembre 22 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_12_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot two of this day is filled from the _13_1 pair rather than a _12_2 pair, so
                // edits to that text belong under the _13_1 resource names.
                TituloFecha2 = getString(R.string.titulo_septiembre_13_1);
                DescripcionFecha2 = getString(R.string.descirpcion_septiembre_13_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 27, 2024 / Septiembre 27 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_15_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_15_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_septiembre_15_2);
                DescripcionFecha2 = getString(R.string.descirpcion_septiembre_15_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                // fecha12 is the only cell that fills all three slots, which makes it the case to
                // check when the dialog layout changes height.
                TituloFecha3 = getString(R.string.titulo_septiembre_15_3);
                DescripcionFecha3 = getString(R.string.descirpcion_septiembre_15_3);

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        fecha13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last event of the month; like the other single-event days, it leaves slots two
                // and three empty.
                DiaDelMes = "September 30, 2024 / Septiembre 30 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_17_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_17_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //Creamos el dialog con la vista creada (XML)

                ActualizarFecha(v);

            }
        });

        // Retornamos el objeto view
        return rootView;
    }

    /**
     * Builds a new Dialog on every tap and fills it from the fields the caller just wrote. Nothing
     * is kept between taps except those fields and the rebound view references.
     */
    public void ActualizarFecha(View v){

        //Creamos el dialog con la vista creada (XML)
        final Dialog detalle = new Dialog(getContext());
        // The no-title feature must be requested before setContentView; Android rejects window
        // feature requests made after content has been added.
        detalle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // After this call, findViewById on the Dialog searches the inflated detail layout, which
        // is why the lookups below go through detalle.
        detalle.setContentView(R.layout.detalle_fecha_seleccionada);

        //Asignación de textos
        fecha = detalle.findViewById(R.id.texto_fecha);
        // The three slots use fixed view ids. Adding a fourth event to a day needs new ids in the
        // layout and matching fields here.
        titulo1 = detalle.findViewById(R.id.texto_titulo1);
        descripcion1 = detalle.findViewById(R.id.texto_descripcion1);
        titulo2 = detalle.findViewById(R.id.texto_titulo2);
        descripcion2 = detalle.findViewById(R.id.texto_descripcion2);
        titulo3 = detalle.findViewById(R.id.texto_titulo3);
        descripcion3 = detalle.findViewById(R.id.texto_descripcion3);

        //Establecemos textos y colores
        fecha.setText(DiaDelMes);
        // Colour is applied only to titles; descriptions keep whatever text colour the detail
        // layout defines.
        titulo1.setTextColor(colorFecha1);
        // Setting an empty title and description leaves that slot's views present but showing no
        // text.
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        //Estilo del Dialog
        detalle.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Visualizacion del Dialog
        detalle.show();
    }

    //Establecemos el nombre del mes.
    @Override
    public void onResume() {
        // Calling super first keeps the Fragment lifecycle contract; Android throws if an onResume
        // override skips it.
        super.onResume();
        // The title is reset on every resume, so returning to this page from another month
        // restores September's name in the action bar. getActivity is attached while the fragment
        // is resumed.
        getActivity().setTitle(R.string.mes_septiembre);
    }




}
