/*
 * Shows the December lunar page, where five day cells each open a details dialog. onCreateView
 * inflates the month layout, binds the cells and gives each one a listener. The listener sets the
 * date label and the phase strings in the valor fields, then calls MostrarDetalles. That method
 * builds a dialog from detalle_fechas and fills its three text views from those fields. onResume
 * sets the activity title to December.
 */
package com.bravizo.calendario2018mexico.lunar;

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

public class DiciembreLunar extends Fragment {

    /**
     * These hold the text views of the dialog built last; each MostrarDetalles call looks them up
     * again.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    /**
     * Hand-off from a click listener to MostrarDetalles; the listener must set them before the
     * call.
     */
    private String valor1, valor2, valor3;

    /**
     * Required empty constructor so the framework can recreate the fragment.
     */
    public DiciembreLunar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.diciembre_lunar, container, false);

        // Five cells are bound here, and all five get listeners below, so each of these ids must
        // exist in diciembre_lunar.
        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos14);
        fecha3 = view.findViewById(R.id.textPos21);
        fecha4 = view.findViewById(R.id.textPos28);
        fecha5 = view.findViewById(R.id.textPos36);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener writes exactly the three values the dialog shows, then opens it.
                valor1 = "December 1, 2024 / Diciembre 1 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 8, 2024 / Diciembre 8 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 15, 2024 / Diciembre 15 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 22, 2024 / Diciembre 22 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        // The fifth cell repeats the new-moon strings used by fecha1, with the December 30 label.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 30, 2024 / Diciembre 30 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view)
    {
        // A fresh dialog per tap, so earlier dialogs are not reused.
        Dialog dialog = new Dialog(getContext());
        // Has to run before setContentView, or Android rejects the feature request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);
        // A transparent window background lets only the detalle_fechas content appear.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the title is right again after switching back to this page.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
