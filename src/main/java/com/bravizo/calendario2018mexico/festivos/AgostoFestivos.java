/*
 * Shows an August calendar page whose thirteen highlighted day cells each open a pop-up with that
 * day's notes. onCreateView inflates the month layout, restyles those cells and gives each one a
 * click listener. Each listener writes the day text plus three title, description and colour slots
 * into shared fields, then calls ActualizarFecha. ActualizarFecha builds a new dialog from those
 * fields, so the fields must be assigned before it runs. onResume sets the activity title to the
 * month name whenever the page comes back into view.
 */
package com.bravizo.calendario2018mexico.festivos;

import android.app.Dialog;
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
 * The click listeners are anonymous inner classes, so they write straight into this fragment's
 * fields, and ActualizarFecha later reads the same instance state. That shared state is the only
 * channel between the tapped cell and the dialog; no arguments carry the content.
 */
public class AgostoFestivos extends Fragment {

    /**
     * These hold views that belong to the most recent dialog, not to the fragment layout.
     * ActualizarFecha reassigns every one of them each time it runs, so after a second tap they no
     * longer point at the first dialog's views.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2,
            titulo3, descripcion3;

    /**
     * Pending dialog content. Until the first tap they are null, but ActualizarFecha is only
     * reached through a listener that assigns all seven strings first. Empty strings, not null,
     * mark a slot with nothing to show.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1,
            TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;

    /**
     * Title text colours for the three dialog slots. Every listener in this class assigns the same
     * colorEspecial resource to all three, so the colours never differ between taps or slots.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Highlighted cells in the month grid. The number in each field name is only its order among
     * the highlighted cells; it is neither the day of the month nor the layout position, which
     * comes from the textPos id.
     */
    private TextView fecha1, fecha2, fecha3, fecha4,
            fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha12, fecha13;

    /**
     * Inflates the month grid and wires up the special days; the returned view becomes the
     * fragment's content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view= inflater.inflate(R.layout.agosto_festivos, container, false);
        //para navegacion entre fechas
        fecha1 = view.findViewById(R.id.textPos4);
        // The custom background and white text mark the cell as a special day. Cells not listed
        // here keep the layout's default look and get no click listener, so tapping them does
        // nothing.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        // The cell ids name positions in the layout grid, not days. textPos4 belongs to the
        // listener with the first day text, and textPos7 to the next one. Moving a special day
        // means changing both the id looked up here and the day text in that cell's listener.
        fecha2 = view.findViewById(R.id.textPos7);
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3 = view.findViewById(R.id.textPos11);
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4 = view.findViewById(R.id.textPos14);
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5 = view.findViewById(R.id.textPos15);
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6 = view.findViewById(R.id.textPos16);
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7 = view.findViewById(R.id.textPos18);
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8 = view.findViewById(R.id.textPos20);
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha9 = view.findViewById(R.id.textPos22);
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha10 = view.findViewById(R.id.textPos25);
        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha11 = view.findViewById(R.id.textPos29);
        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha12 = view.findViewById(R.id.textPos31);
        fecha12.setBackgroundResource(R.drawable.fecha_especial);
        fecha12.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha13 = view.findViewById(R.id.textPos32);
        fecha13.setBackgroundResource(R.drawable.fecha_especial);
        fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every listener assigns all nine content fields and the three colours, even the slots it
        // leaves empty. The fields outlive each tap, so a skipped slot would keep the previous
        // day's text. For example, tapping fecha7 fills slot 2; tapping fecha8 afterwards shows an
        // empty slot 2 only because fecha8 resets TituloFecha2 and DescripcionFecha2 to "".
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header text for the dialog, written in both English and Spanish as a literal
                // rather than a string resource, so it is the same in every locale.
                DiaDelMes = "August 1, 2024 / Agosto 1 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // The resource names follow the pattern agosto_<cell order>_<slot>, so this cell's
                // first slot uses the _1_1 pair. A new entry needs both a titulo_ and a
                // descirpcion_ resource with that exact spelling.
                TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_agosto_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings make setText render a blank title and description. The empty slot
                // still keeps its place in the dialog layout.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Called only after every field above is set, because ActualizarFecha reads the
                // fields and has no arguments for the content.
                ActualizarFecha(v);
            }
        });
        // This cell has a single entry, so slots 2 and 3 are cleared just as in the first
        // listener.
        fecha2.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {

                                          DiaDelMes = "August 4, 2024 / Agosto 4 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_2_1);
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
                DiaDelMes = "August 8, 2024 / Agosto 8 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_agosto_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });
        // From here through fecha13 the listeners repeat the same pattern. Only the cell, the day
        // text and the _N_ index in the resource names change.
        fecha4.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          DiaDelMes = "August 11, 2024 / Agosto 11 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_4_1);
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
                DiaDelMes = "August 12, 2024 / Agosto 12 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_agosto_5_1);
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
                                          DiaDelMes = "August 13, 2024 / Agosto 13 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_6_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_6_1);
                                          colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha2 = "";
                                          DescripcionFecha2 = "";
                                          colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha3 = "";
                                          DescripcionFecha3 = "";
                                          ActualizarFecha(v);
                                      }
                                  });
        // This is one of the two cells whose day has a second entry (the other is fecha12), so
        // slot 2 is filled from the _7_2 resources. No listener here ever fills slot 3.
        fecha7.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          DiaDelMes = "August 15, 2024 / Agosto 15 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_7_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_7_1);
                                          colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                          // The second slot takes its own title and description
                                          // pair. Its colour is set above to the same value as
                                          // slot 1, so the two entries look the same.
                                          TituloFecha2 = getString(R.string.titulo_agosto_7_2);
                                          DescripcionFecha2 = getString(R.string.descirpcion_agosto_7_2);
                                          colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha3 = "";
                                          DescripcionFecha3 = "";
                                          ActualizarFecha(v);
                                      }
                                  });
        fecha8.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          DiaDelMes = "August 17, 2024 / Agosto 17 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_8_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_8_1);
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
                                          DiaDelMes = "August 19, 2024 / Agosto 19 de 2024";
                                          colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha1 = getString(R.string.titulo_agosto_9_1);
                                          DescripcionFecha1 = getString(R.string.descirpcion_agosto_9_1);
                                          colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha2 = "";
                                          DescripcionFecha2 = "";
                                          colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                          TituloFecha3 = "";
                                          DescripcionFecha3 = "";
                                          ActualizarFecha(v);
                                      }
                                  });
        // The field number and the resource index agree here (10 and _10_), but neither matches
        // the textPos25 id or the day in the header.
        fecha10.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           DiaDelMes = "August 22, 2024 / Agosto 22 de 2024";
                                           colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha1 = getString(R.string.titulo_agosto_10_1);
                                           DescripcionFecha1 = getString(R.string.descirpcion_agosto_10_1);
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
                                           DiaDelMes = "August 26, 2024 / Agosto 26 de 2024";
                                           colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha1 = getString(R.string.titulo_agosto_11_1);
                                           DescripcionFecha1 = getString(R.string.descirpcion_agosto_11_1);
                                           colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha2 = "";
                                           DescripcionFecha2 = "";
                                           colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha3 = "";
                                           DescripcionFecha3 = "";

                                           ActualizarFecha(v);
                                       }
                                   });
        // Second cell with two entries. Like fecha7, it fills slot 2 from the _12_2 resources and
        // clears slot 3.
        fecha12.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           DiaDelMes = "August 28, 2024 / Agosto 28 de 2024";
                                           colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha1 = getString(R.string.titulo_agosto_12_1);
                                           DescripcionFecha1 = getString(R.string.descirpcion_agosto_12_1);
                                           colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha2 = getString(R.string.titulo_agosto_12_2);
                                           DescripcionFecha2 = getString(R.string.descirpcion_agosto_12_2);
                                           colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha3 = "";
                                           DescripcionFecha3 = "";
                                           ActualizarFecha(v);
                                       }
                                   });
        // Last highlighted cell. Any additional special day needs a new field, a findViewById with
        // its textPos id, the two styling calls and a listener like this one.
        fecha13.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           DiaDelMes = "August 29, 2024 / Agosto 29 de 2024";
                                           colorFecha1 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha1 = getString(R.string.titulo_agosto_13_1);
                                           DescripcionFecha1 = getString(R.string.descirpcion_agosto_13_1);
                                           colorFecha2 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha2 = "";
                                           DescripcionFecha2 = "";
                                           colorFecha3 = getResources().getColor(R.color.colorEspecial);
                                           TituloFecha3 = "";
                                           DescripcionFecha3 = "";
                                           ActualizarFecha(v);
                                       }
                                   });
        // The listeners keep references to the cells, and through them to this fragment, for as
        // long as the view exists.
        return view;
    }

    /**
     * Each call builds a fresh Dialog instead of reusing one, so the content always comes from the
     * fields as they are at the moment of the tap. Tapping several cells in a row opens several
     * dialogs, each showing the content of its own tap.
     */
    public  void  ActualizarFecha(View v){
        // The dialog uses the fragment's context. This method runs from a click on the fragment's
        // own view, which happens while the fragment is attached.
        final Dialog dialog = new Dialog(getContext());

        // The no-title feature must be requested before setContentView. Android refuses window
        // features once content has been added, so swapping these two lines throws at runtime.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);


        // These ids are looked up on the dialog, not the fragment view, because they belong to
        // detalle_fecha_seleccionada, which setContentView has just inflated into the dialog
        // window.
        fecha= dialog.findViewById(R.id.texto_fecha);
        titulo1= dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2= dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3= dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);


        // All seven views are always filled, including the empty slots, so the dialog never shows
        // stale or placeholder text from its layout.
        fecha.setText(DiaDelMes);
        // The colour is applied together with each title. Because every listener passes the same
        // colour, all three titles look alike.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The window's default background is replaced with a transparent one, so only what the
        // dialog layout itself draws is visible around the content. getWindow is called after
        // setContentView, once the window has its content.
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));


        // No dismiss handling is set here, so the dialog closes through the standard Dialog cancel
        // behaviour, such as the back key, and is then discarded.
        dialog.show();
    }

    /**
     * This runs on every resume, not just on first creation, so the activity title shows the month
     * again whenever this page returns to the foreground, even if another screen changed the title
     * in between.
     */
    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is the host activity here, because onResume is only called while the
        // fragment is attached to it.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
