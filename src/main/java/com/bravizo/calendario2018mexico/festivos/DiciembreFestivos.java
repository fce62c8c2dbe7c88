/*
 * Shows December's notable dates as a calendar page and opens a detail dialog when one of them is
 * tapped. onCreateView inflates the month layout, looks up eleven day cells by view id, gives them
 * a highlight background and white text, and attaches a click handler to each. Each handler first
 * writes the date label and three title, description and color slots into shared instance fields,
 * and only then calls ActualizarFecha, which copies those fields into a freshly built dialog.
 * onResume sets the hosting activity's title to the month name.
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
 * A public no-argument constructor is kept because the fragment framework recreates fragments
 * through it; all state is built in onCreateView rather than passed in.
 */
public class DiciembreFestivos extends Fragment{

    /**
     * Day cells of the inflated layout; each one gets the highlight style and its own click
     * handler in onCreateView, and the numeric suffix only orders them, it does not give the day
     * of the month.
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

    //VARIABLES PARA EL DIALOG
    private TextView fecha;
    /**
     * Text views of the detail dialog, looked up again on every call to ActualizarFecha because
     * each call inflates a new dialog; they point at the most recently shown dialog.
     */
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;
    //VARIABLES PARA LOS DIAS DE FESTIVOS, EN TODAS SIGNIFICA LO MISMO
    private String DiaDelMes;
    /**
     * Pending dialog content shared between the click handlers and ActualizarFecha: a handler must
     * assign every one of these before calling it, since the dialog reads whatever values are
     * stored here at that moment.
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
     * Empty on purpose; views and listeners can only be wired once a layout exists, which happens
     * in onCreateView.
     */
    public DiciembreFestivos() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.diciembre_festivos, container, false);

        // Maps each field to a layout cell by id, so the layout must contain every id used here or
        // the styling below would throw a NullPointerException on the missing one.
        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos9);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos15);
        fecha5 = view.findViewById(R.id.textPos16);
        fecha6 = view.findViewById(R.id.textPos18);
        fecha7 = view.findViewById(R.id.textPos27);
        fecha8 = view.findViewById(R.id.textPos30);
        fecha9 = view.findViewById(R.id.textPos31);
        fecha10 = view.findViewById(R.id.textPos34);
        fecha11 = view.findViewById(R.id.textPos37);

        // Every marked cell gets the special-date background with white text so the day number
        // stays readable on the colored shape.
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
        // The cell bound to the December 25 handler is the only one using the holiday background
        // instead of the special-date one, matching the holiday title color chosen in its handler.
        fecha9.setBackgroundResource(R.drawable.fecha_festivo);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each handler follows the same pattern: set the date label, fill slot one from string
        // resources, clear slots two and three, then show the dialog. For example, tapping this
        // cell stores the December 1 label and the titulo_diciembre_1_1 title, and the dialog then
        // shows one colored title with its description and two empty entries.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 1, 2024 / Diciembre 1 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_1_1);

                // Slots two and three are overwritten with empty text on every tap so text left in
                // the shared fields by a previously tapped date cannot appear in this dialog.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Must run last; calling it before the assignments above would show the label and
                // texts of the previously tapped date.
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 3, 2024 / Diciembre 3 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_2_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 8, 2024 / Diciembre 8 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_4_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 9, 2024 / Diciembre 9 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_5_2);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_5_2);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 10, 2024 / Diciembre 10 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_6_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 12, 2024 / Diciembre 12 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 21, 2024 / Diciembre 21 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_9_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 24, 2024 / Diciembre 24 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_10_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 25, 2024 / Diciembre 25 de 2024";

                // Only this handler colors the first title with the holiday color; every other
                // slot and date uses the special color, so a change of style for a day needs both
                // this color and the cell background above to be updated together.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_11_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_11_1);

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
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 28, 2024 / Diciembre 28 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_12_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_12_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });
        // Last handler; adding a new highlighted day means a new field, a findViewById, the
        // background and text color calls, and a handler like this one that assigns every shared
        // field.
        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 31, 2024 / Diciembre 31 de 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_13_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_13_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);

            }
        });

        // The fully wired view is returned to the fragment manager, which attaches it to the
        // container.
        return view;
    }

    /**
     * Builds and shows a new dialog from the shared fields on every call, so repeated taps create
     * separate dialogs rather than reusing one.
     */
    public void ActualizarFecha(View view) {
        final Dialog dialog = new Dialog(getContext());
        // The title feature must be turned off before setContentView; requesting window features
        // after content is set throws an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        //INICIALIZAR TEXTVIEWS
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These ids belong to the dialog's layout, not the fragment's, so they are found through
        // the dialog after setContentView has inflated it.
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);
        //FIN INICIALIZAR
        //SET TEXTOS
        fecha.setText(DiaDelMes);
        // Each title takes its slot's color while descriptions keep the layout's default color;
        // for the December 25 tap, titulo1 gets the holiday color and titulo2 and titulo3 get the
        // special color but empty text.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the dialog layout's own shape show without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown immediately; nothing here dismisses the dialog, so closing it is left to the
        // user's normal dialog interaction.
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume rather than onCreateView so the title is set again whenever this page
        // returns to the foreground, for example after another month's fragment changed it.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
