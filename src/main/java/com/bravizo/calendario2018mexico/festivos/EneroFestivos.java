/*
 * Shows a month grid in which eight day cells are highlighted, and opens a detail dialog when one
 * of them is tapped. Each cell's click handler writes a day label and three title, description and
 * color slots into instance fields, then calls ActualizarFecha, which builds a fresh dialog and
 * copies those fields into it. The handlers and the dialog share state only through these fields,
 * so every handler must assign all ten before calling ActualizarFecha, or values from an earlier
 * tap would appear in the new dialog. onResume sets the host activity's title whenever the
 * fragment resumes.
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
 * View fields are assigned in onCreateView, so the click handlers and ActualizarFecha rely on that
 * method having run first.
 */
public class EneroFestivos extends Fragment {

    /**
     * Day cells taken from the inflated layout; the numbering here does not follow the cell ids,
     * so fecha2 is textPos4 and fecha8 is textPos25.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;
    /**
     * Label at the top of the dialog; it holds whatever the most recently run click handler wrote.
     */
    private String DiaDelMes;
    /**
     * First of three slots (color, title, description) that ActualizarFecha reads. Every handler
     * writes all three slots on every tap, and uses empty strings for slots it does not need.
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
    /**
     * Views of the dialog; they are reassigned on each ActualizarFecha call and so always point at
     * the most recently created dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor, so any
     * state must come from the lifecycle methods rather than from constructor parameters.
     */
    public EneroFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.enero_festivos, container, false);

        // Cell lookups by id; if the layout lacks one of these ids, the field is null and the
        // styling below fails at that line.
        fecha1 = view.findViewById(R.id.textPos1);
        fecha2 = view.findViewById(R.id.textPos4);
        fecha3 = view.findViewById(R.id.textPos6);
        fecha4 = view.findViewById(R.id.textPos15);
        fecha5 = view.findViewById(R.id.textPos17);
        fecha6 = view.findViewById(R.id.textPos21);
        fecha7 = view.findViewById(R.id.textPos22);
        fecha8 = view.findViewById(R.id.textPos25);

        //FECHAS ESPECIALES ***********************************************************************************

        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // White text over the highlight drawable. fecha1 gets the fecha_festivo background while
        // the other seven cells get fecha_especial, which makes the first cell look different.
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

        // Each listener is an anonymous inner class, so it can write the fragment's fields
        // directly and call ActualizarFecha.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 1, 2024 / Enero 1 de 2024";
                // Only this handler colors slot 1 with colorFestivo; all the others use
                // colorEspecial for every slot.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_1_1);

                // Slots 2 and 3 still get a color even when they are empty, because
                // ActualizarFecha applies all three colors unconditionally.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings overwrite text left by a previous tap; without them, opening cell
                // 1 after cell 3 would still show cell 3's second entry.
                TituloFecha2 ="";
                DescripcionFecha2 ="";
                
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                // The argument is the tapped cell, and ActualizarFecha does not read it; the data
                // travels only through the fields set above.
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 4, 2024 / Enero 4 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        // Only handler that fills two slots; for example, after this tap slots 1 and 2 hold text
        // and slot 3 is blank.
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 6, 2024 / Enero 6 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =getString(R.string.titulo_enero_3_2);
                DescripcionFecha2 =getString(R.string.descirpcion_enero_3_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        // Same pattern as fecha2: one entry in slot 1, with slots 2 and 3 cleared.
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 15, 2024 / Enero 15 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 17, 2024 / Enero 17 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 21, 2024 / Enero 21 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        // Resource names follow a titulo_enero_N_M scheme, where N is the cell's position in this
        // list and M is the slot.
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 22, 2024 / Enero 22 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        // Last highlighted cell; adding another requires a new field, lookup, styling and a
        // handler that sets all ten shared fields.
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="January 25, 2024 / Enero 25 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 ="";
                DescripcionFecha3 ="";

                ActualizarFecha(view);
            }
        });

        // The returned view keeps the listeners, which in turn reference this fragment through
        // their inner-class link.
        return view;
    }

    /**
     * Creates a new Dialog on each call and does not reuse earlier ones, then fills it from the
     * shared fields. Both getContext() and getResources() need the fragment to be attached, which
     * holds while its views can receive clicks.
     */
    public void ActualizarFecha(View view){

        Dialog myDialog = new Dialog(getContext());
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog's views exist only after this layout is set, so the findViewById calls below
        // depend on this order.
        myDialog.setContentView(R.layout.detalle_fecha_seleccionada);

        //Declaraciones de objetos
        fecha = myDialog.findViewById(R.id.texto_fecha);
        // Looked up on the dialog, not on the fragment view, since these ids live in
        // detalle_fecha_seleccionada.
        titulo1 = myDialog.findViewById(R.id.texto_titulo1);
        descripcion1 = myDialog.findViewById(R.id.texto_descripcion1);
        titulo2 = myDialog.findViewById(R.id.texto_titulo2);
        descripcion2 = myDialog.findViewById(R.id.texto_descripcion2);
        titulo3 = myDialog.findViewById(R.id.texto_titulo3);
        descripcion3 = myDialog.findViewById(R.id.texto_descripcion3);

        //Asignar valores a los textViews
        fecha.setText(DiaDelMes);

        // Only titles take the slot color; descriptions keep the color from the dialog layout.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        //Fondo transparente para la ventana del dialogo
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent window background lets the layout's own shape show; without it the default
        // dialog frame would be drawn behind the content.
        myDialog.show();

    }

    /**
     * Runs every time the fragment becomes active again, so returning to it from another screen
     * restores the month title.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Relies on the fragment being attached while resumed; getActivity() would be null
        // otherwise.
        getActivity().setTitle(R.string.mes_enero);
    }
}
