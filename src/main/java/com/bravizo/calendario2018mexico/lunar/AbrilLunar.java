/*
 * Shows the April lunar page and opens a details dialog when one of four day cells is tapped. Each
 * listener stores a date label, a phase title and a phase text in the valor fields, then calls
 * MostrarDetalles, which copies them into a new dialog. Those fields are the only link between
 * listener and dialog, so they must be set first. onResume puts the month name in the activity
 * title.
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

public class AbrilLunar extends Fragment {

    /**
     * Reassigned on every MostrarDetalles call, so these point into the most recently built
     * dialog.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    /**
     * valor1 is the date label, valor2 the phase title and valor3 the phase text; each tap
     * overwrites all three.
     */
    private String valor1, valor2, valor3;

    /**
     * Empty public constructor lets the framework recreate the fragment.
     */
    public AbrilLunar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.abril_lunar, container, false);

        // Each looked-up view must exist in abril_lunar, because setOnClickListener is called on
        // it directly.
        fecha1 = view.findViewById(R.id.textPos1);
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos15);
        fecha4 = view.findViewById(R.id.textPos23);

        // Tapping textPos1 shows the April 1 label with the luna_menguante_last_quarter title and
        // its text.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "April 1, 2024 / Abril 1 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "April 8, 2024 / Abril 8 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "April 15, 2024 / Abril 15 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "April 23, 2024 / Abril 23 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view)
    {
        Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, since Android rejects window features requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);
        // A transparent window background leaves only the detalle_fechas layout's own drawing
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_abril);
    }
}
