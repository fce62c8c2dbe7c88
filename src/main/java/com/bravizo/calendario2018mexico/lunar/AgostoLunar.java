/*
 * Shows the August lunar page and opens a details dialog for four tappable day cells. Each click
 * listener fills valor1, valor2 and valor3 with a date label and the strings for one moon phase.
 * It then calls MostrarDetalles, which builds a new dialog from those values. The fields are
 * written and read on the same click, so the dialog shows whichever cell was tapped last. onResume
 * sets the activity title to August.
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

public class AgostoLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    /**
     * Shared between the listeners and MostrarDetalles; a listener must set all three before
     * showing the dialog.
     */
    private String valor1, valor2, valor3;

    public AgostoLunar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is returned unattached so the fragment manager can place it in container.
        View view = inflater.inflate(R.layout.agosto_lunar, container, false);

        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos15);
        fecha3 = view.findViewById(R.id.textPos22);
        fecha4 = view.findViewById(R.id.textPos29);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: tapping textPos7 sets valor1 to the August 4 label and loads the
                // luna_nueva title and text.
                valor1 = "August 4, 2024 / Agosto 4 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 12, 2024 / Agosto 12 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 19, 2024 / Agosto 19 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last cell pairs the August 26 label with the last-quarter strings.
                valor1 = "August 26, 2024 / Agosto 26 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view)
    {
        // A new Dialog is built on every tap, using the fragment's context.
        Dialog dialog = new Dialog(getContext());
        // Requested before setContentView, because Android refuses features added after content
        // exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);
        // Removes the default window background so only the layout's content is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so returning to this page restores the August
        // title.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
