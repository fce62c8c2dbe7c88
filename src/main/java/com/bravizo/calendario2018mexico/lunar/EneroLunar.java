/*
 * Shows the January lunar page with four day cells, each opening a details dialog. A tap stores a
 * date label, a phase title and a phase text in the valor fields and calls MostrarDetalles. That
 * method builds a dialog and copies the three strings into its text views. Because the fields are
 * shared, the dialog reflects only the latest tap. onResume puts January in the activity title.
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

public class EneroLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    /**
     * valor1 holds the date, valor2 the phase title and valor3 the phase text; a listener sets all
     * three before opening the dialog.
     */
    private String valor1, valor2, valor3;

    /**
     * Public no-argument constructor needed for the framework to recreate the fragment.
     */
    public EneroLunar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.enero_lunar, container, false);

        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos17);
        fecha4 = view.findViewById(R.id.textPos25);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: tapping textPos3 sets the January 3 label and loads the last-quarter
                // title and text, which MostrarDetalles then shows.
                valor1 = "January 3, 2024 / Enero 3 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "January 11, 2024 / Enero 11 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "January 17, 2024 / Enero 17 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth cell pairs the January 25 label with the full-moon strings.
                valor1 = "January 25, 2024 / Enero 25 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view)
    {
        // Built anew on each tap from the fragment's context.
        Dialog dialog = new Dialog(getContext());
        // Must precede setContentView, since Android rejects features requested after content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);
        // Clearing the default background leaves only the dialog layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume so the January title comes back after navigation.
        getActivity().setTitle(R.string.mes_enero);
    }
}
