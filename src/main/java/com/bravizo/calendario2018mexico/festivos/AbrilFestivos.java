/*
 * Shows an April calendar page in which fourteen day cells are marked as special and each opens a
 * detail popup when tapped. onCreateView inflates the grid, styles the fourteen cells and gives
 * each its own click listener. A listener writes the day's bilingual label, up to three title and
 * description pairs and three title colors into shared fields, then calls ActualizarFecha.
 * ActualizarFecha builds a fresh dialog and copies those fields into it, so the fields must be
 * fully written before that call. onResume puts the month name in the host activity's title bar.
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
 * Holds no arguments or saved state of its own; everything shown comes from the hard-coded
 * listeners below and string and color resources.
 */
public class AbrilFestivos extends Fragment{

    /**
     * Scratch values for the popup. Each click listener overwrites every one of them, and
     * ActualizarFecha only reads them. Because they outlive a single tap, a slot a day does not
     * use must be reset to an empty string, or the previous tap's text would reappear.
     */
    private String TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3, DiaDelMes;
    /**
     * Title colors for the popup's three slots; every listener in this class sets all three to the
     * same special color.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * fecha is the date label inside the popup, while fecha1 to fecha14 are the grid cells that
     * carry an event. All other cells in the layout are left untouched.
     */
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha12, fecha13, fecha14;
    /**
     * Rebound to the views of the newest dialog on every ActualizarFecha call, so they never point
     * at an earlier popup.
     */
    private TextView titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    //INICIO
   @Override
   public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
       // attachToRoot is false because the fragment framework attaches the returned view to the
       // container itself; attaching here as well would add it twice.
       final View view = inflater.inflate(R.layout.abril_festivos,container, false);

       // In every pair below, the number in the view id matches the day in the label that cell's
       // listener shows, for example textPos7 opens the seventh day. Adding or moving a marked day
       // means changing the lookup here, the styling block and a listener together.
       fecha1 = view.findViewById(R.id.textPos2);
       fecha2 = view.findViewById(R.id.textPos7);
       fecha3 = view.findViewById(R.id.textPos11);
       fecha4 = view.findViewById(R.id.textPos13);
       fecha5 = view.findViewById(R.id.textPos14);
       fecha6 = view.findViewById(R.id.textPos15);
       fecha7 = view.findViewById(R.id.textPos19);
       fecha8 = view.findViewById(R.id.textPos20);
       fecha9 = view.findViewById(R.id.textPos21);
       fecha10 = view.findViewById(R.id.textPos22);
       fecha11 = view.findViewById(R.id.textPos23);
       fecha12 = view.findViewById(R.id.textPos25);
       fecha13 = view.findViewById(R.id.textPos29);
       fecha14 = view.findViewById(R.id.textPos30);

       // The special background with white text is what tells the user a cell can be tapped; cells
       // without a listener keep the layout's plain look.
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
       fecha13.setBackgroundResource(R.drawable.fecha_especial);
       fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
       fecha14.setBackgroundResource(R.drawable.fecha_especial);
       fecha14.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


       //ENVIAR FECHAS DE ACUERDO A LA POSICION
       fecha1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // Plain literal rather than a resource, so this label shows the same text in every
               // locale.
               DiaDelMes = "April 2, 2024 / Abril 2 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_1_2);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_1_2);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               // Blanking slots two and three keeps text from an earlier tap, such as the second
               // entry of the fourteenth day, out of this popup.
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               // The view passed is the tapped cell, which shadows the inflated layout;
               // ActualizarFecha does not use its argument.
               ActualizarFecha(view);
           }

       });

       // Same pattern as the first cell, with a single entry for this day.
       fecha2.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 7, 2024 / Abril 7 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_3_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_3_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // One entry only; the other two slots are cleared.
       fecha3.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 11, 2024 / Abril 11 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_6_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_6_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // One entry only; the other two slots are cleared.
       fecha4.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 13, 2024 / Abril 13 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_7_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_7_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // The only cell in this month whose popup fills two slots; the third stays empty.
       fecha5.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 14, 2024 / Abril 14 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_8_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_8_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               // Second slot filled from its own resources, so the dialog shows both titles, each
               // in the special color.
               TituloFecha2 = getString(R.string.titulo_abril_8_2);
               DescripcionFecha2 = getString(R.string.descirpcion_abril_8_2);
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Single entry; resets slots two and three like the others.
       fecha6.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 15, 2024 / Abril 15 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_9_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_9_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Single entry; resets slots two and three like the others.
       fecha7.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 19, 2024 / Abril 19 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_11_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_11_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Single entry; resets slots two and three like the others.
       fecha8.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 20, 2024 / Abril 20 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_12_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_12_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Single entry; resets slots two and three like the others.
       fecha9.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 21, 2024 / Abril 21 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_13_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_13_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });



       // Single entry; resets slots two and three like the others.
       fecha10.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 22, 2024 / Abril 22 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_14_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_14_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });


       // Single entry; resets slots two and three like the others.
       fecha11.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 23, 2024 / Abril 23 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_15_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_15_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });


       // Single entry; resets slots two and three like the others.
       fecha12.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 25, 2024 / Abril 25 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_16_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_16_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Single entry; resets slots two and three like the others.
       fecha13.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 29, 2024 / Abril 29 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_17_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_17_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // Last marked day of the month; single entry, other slots cleared.
       fecha14.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               DiaDelMes = "April 30, 2024 / Abril 30 de 2024";
               colorFecha1 = getResources().getColor(R.color.colorEspecial);
               TituloFecha1 = getString(R.string.titulo_abril_18_1);
               DescripcionFecha1 = getString(R.string.descirpcion_abril_18_1);
               colorFecha2 = getResources().getColor(R.color.colorEspecial);
               TituloFecha2 = "";
               DescripcionFecha2 = "";
               colorFecha3 = getResources().getColor(R.color.colorEspecial);
               TituloFecha3 = "";
               DescripcionFecha3 = "";

               ActualizarFecha(view);
           }

       });

       // The listeners stay attached to the cells of this view, and they read and write this
       // fragment's fields when they run.
       return  view;
   }

    /**
     * Opens a new popup on each call, filled from the shared fields set just before by a click
     * listener. It needs the fragment to be attached, since the dialog is built from getContext
     * and the listeners read resources.
     */
    public void ActualizarFecha(View v){
       final  Dialog dialog = new Dialog(getContext());
       // Must come before setContentView; the platform rejects window feature requests once
       // content has been set.
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        // Lookups go through the dialog, not the fragment view, and only work after setContentView
        // has inflated the popup layout.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Empty strings from the listeners leave the matching title and description views blank
        // rather than hiding them.
        fecha.setText(DiaDelMes);
        // Only titles get the stored color; descriptions keep whatever color the popup layout
        // gives them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not kept in a field; it closes through normal dialog dismissal, and each
        // tap opens a separate one.
        dialog.show();
    }

    //TITULO DE PANTALLA
   @Override
    public  void onResume() {
        // The superclass call is required by the fragment lifecycle, which throws if an override
        // skips it.
        super.onResume();
        // Setting the title here rather than in onCreateView means it is restored each time this
        // page returns to the foreground, after another month's page has changed it.
        getActivity().setTitle(R.string.mes_abril);
    }
}
