/*
 * Shows a month grid in which seventeen day cells get a highlight and a tap handler. Each tap
 * first writes the shared pending fields (date text, three titles, three descriptions and three
 * title colors), then calls ActualizarFecha. ActualizarFecha builds a fresh dialog and copies
 * those fields into it, so the fields must be fully assigned before that call. The views are found
 * and wired once, in onCreateView. onResume puts the month name in the host activity's title bar.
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
 * Holds no data model: each day's content is written directly into the click handlers as literals
 * and string resource ids.
 */
public class MayoFestivos extends Fragment{
    /**
     * The seventeen highlighted cells, in handler order. The number in each field name is not the
     * number in its layout id: fecha1 is textPos3 and fecha4 is textPos10. The date text a cell
     * shows in the dialog comes only from its own handler's literal.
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
     * Views of the detail dialog, looked up again on every ActualizarFecha call, so they always
     * point into the most recently built dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Pending dialog content shared by all seventeen handlers. There is no per-cell storage, so
     * the last tap wins. These values are only consistent between a handler's assignments and its
     * ActualizarFecha call.
     */
    private String DiaDelMes;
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
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; passing the container still lets the root take its layout params.
        final View rootView = inflater.inflate(R.layout.mayo_festivos, container, false);

        // If an id here is missing from R.layout.mayo_festivos, findViewById returns null and the
        // styling call that follows throws a NullPointerException, before any listener is set.
        fecha1 = rootView.findViewById(R.id.textPos3);
        fecha2 = rootView.findViewById(R.id.textPos5);
        fecha3 = rootView.findViewById(R.id.textPos7);
        fecha4 = rootView.findViewById(R.id.textPos10);
        fecha5 = rootView.findViewById(R.id.textPos11);
        fecha6 = rootView.findViewById(R.id.textPos12);
        fecha7 = rootView.findViewById(R.id.textPos14);
        fecha8 = rootView.findViewById(R.id.textPos17);
        fecha9 = rootView.findViewById(R.id.textPos19);
        fecha10 = rootView.findViewById(R.id.textPos21);
        fecha11 = rootView.findViewById(R.id.textPos22);
        fecha12 = rootView.findViewById(R.id.textPos23);
        fecha13 = rootView.findViewById(R.id.textPos25);
        fecha14 = rootView.findViewById(R.id.textPos27);
        fecha15 = rootView.findViewById(R.id.textPos30);
        fecha16 = rootView.findViewById(R.id.textPos32);
        fecha17 = rootView.findViewById(R.id.textPos33);

        // Only fecha1 uses the fecha_festivo background, and its handler alone uses colorFestivo
        // for its first title. The other sixteen cells share fecha_especial and colorEspecial. All
        // seventeen get the same white text, set once here.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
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
        fecha13.setBackgroundResource(R.drawable.fecha_especial);
        fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha14.setBackgroundResource(R.drawable.fecha_especial);
        fecha14.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha15.setBackgroundResource(R.drawable.fecha_especial);
        fecha15.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha16.setBackgroundResource(R.drawable.fecha_especial);
        fecha16.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha17.setBackgroundResource(R.drawable.fecha_especial);
        fecha17.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every handler assigns all ten pending fields, including blanking unused slots with "".
        // The fields outlive each tap, so a slot left unassigned would show the previous day's
        // second or third entry in this day's dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each date label is a hard-coded bilingual literal, not a string resource, so it
                // does not change with the device locale. The year appears only in these literals.
                DiaDelMes = "May 1, 2024 / Mayo 1 de 2024";
                // Resources.getColor(int) resolves the color at tap time, so the fragment must
                // still be attached when the click arrives.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // The only handler that fills all three slots; the dialog shows three titled entries for
        // this cell.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other handlers, slots 2 and 3 here take resource text, with suffixes
                // _2_2 and _2_3.
                DiaDelMes = "May 3, 2024 / Mayo 3 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_mayo_2_2);
                DescripcionFecha2 = getString(R.string.descirpcion_mayo_2_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = getString(R.string.titulo_mayo_2_3);
                DescripcionFecha3 = getString(R.string.descirpcion_mayo_2_3);
                ActualizarFecha(view);
            }
        });

        // Same one-entry shape as fecha1, with slots 2 and 3 cleared, but the first title gets
        // colorEspecial instead of colorFestivo.
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 5, 2024 / Mayo 5 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // The digit in a resource key is not tied to the cell: this is fecha4 and reads keys
        // ending in _4_1, but the next handler, fecha5, reads _9_1.
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 8, 2024 / Mayo 8 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Only the named key decides the text, so renumbering cells or layout ids needs no change
        // to resource keys.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 9, 2024 / Mayo 9 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // fecha6 reads keys ending in _5_1, so lookups by cell number and by key suffix differ
        // from here on.
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 10, 2024 / Mayo 10 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day: only slot 1 is filled, slots 2 and 3 are cleared.
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 12, 2024 / Mayo 12 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day; the key suffix _7_1 again differs from the cell number 8.
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 15, 2024 / Mayo 15 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day; the key suffix _8_1 belongs to the ninth cell.
        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 17, 2024 / Mayo 17 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Reads the _16_2 pair, a second-slot key name, but shows it in slot 1 of the dialog;
        // slots 2 and 3 stay empty.
        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 19, 2024 / Mayo 19 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_16_2);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_16_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Two-entry day: slots 1 and 2 come from the _10_1 and _10_2 pairs, and slot 3 is cleared.
        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 20, 2024 / Mayo 20 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 still uses colorEspecial, so both titles in this dialog get the same
                // color.
                TituloFecha2 = getString(R.string.titulo_mayo_10_2);
                DescripcionFecha2 = getString(R.string.descirpcion_mayo_10_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day reading the _11_1 pair.
        fecha12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 21, 2024 / Mayo 21 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_11_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day reading the _12_1 pair.
        fecha13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 23, 2024 / Mayo 23 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_12_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Single-entry day reading the _13_1 pair.
        fecha14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 25, 2024 / Mayo 25 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_13_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_13_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // Reads the _16_1 pair; the _16_2 pair goes to fecha10 above, so editing either resource
        // changes two different days.
        fecha15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 28, 2024 / Mayo 28 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_16_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_16_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // The text comes from keys whose names start with titulo_junio and descirpcion_junio.
        // Whatever those resources contain appears in this cell's dialog.
        fecha16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 30, 2024 / Mayo 30 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_2);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_4_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // The last highlighted cell; like most, it fills only slot 1.
        fecha17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "May 31, 2024 / Mayo 31 de 2024";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_17_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_17_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(view);
            }
        });

        // The anonymous listeners keep a reference to this fragment and call getResources,
        // getString and getContext on it at tap time, not at creation time.
        return rootView;
    }

    /**
     * Each call builds and shows a new Dialog from the current pending fields; nothing keeps a
     * reference to the dialog afterwards. getContext must be non-null, which holds while the
     * fragment is attached. Two quick taps open two stacked dialogs, each showing the fields as
     * they were at its own call.
     */
    public void ActualizarFecha(View view){
        final Dialog dialog = new Dialog(getContext());
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView; called later, it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Lookups go through the dialog, not the fragment's root view, because these ids live in
        // R.layout.detalle_fecha_seleccionada. A missing id yields null and a crash on the setText
        // below.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Only the three titles are recolored. The date and description views keep whatever color
        // the dialog layout gives them.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        // An empty title or description still sets text on its view; the view stays in the layout
        // with no text, since none of these views is hidden.
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent window background replaces the default dialog frame, so only the dialog
        // layout's own background is drawn. getWindow is non-null here because the dialog has a
        // content view.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show() is called last, so the dialog is fully filled in before it appears.
        dialog.show();
    }

    /**
     * onResume runs each time this fragment becomes visible again, so the title is restored after
     * another screen has changed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // getActivity is non-null while the fragment is resumed. setTitle changes the host
        // activity's title, not anything inside this fragment's view.
        getActivity().setTitle(R.string.mes_mayo);
    }
}
