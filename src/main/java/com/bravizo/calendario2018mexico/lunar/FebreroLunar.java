/*
 * Shows the February lunar page with four tappable day cells, each opening a details dialog. Each
 * listener fills valor1 to valor3 with a date label and one moon phase's title and text. It then
 * calls MostrarDetalles, which creates a dialog and copies those strings into it. The fields are
 * set just before the call on the same click. onResume sets the activity title to February.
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

public class FebreroLunar extends Fragment {

    /**
     * Point to the text views of the latest dialog; each MostrarDetalles call rebinds them.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1, fecha2, fecha3, fecha4;
    /**
     * Hand-off values; MostrarDetalles reads them, so a listener must set them first.
     */
    private String valor1, valor2, valor3;

    /**
     * Empty public constructor the framework uses to recreate the fragment.
     */
    public FebreroLunar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returned unattached because the fragment manager places it in container.
        View view = inflater.inflate(R.layout.febrero_lunar, container, false);

        fecha1 = view.findViewById(R.id.textPos5);
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos19);
        fecha4 = view.findViewById(R.id.textPos27);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: tapping textPos5 shows the February 2 label with the
                // luna_menguante_last_quarter title and text.
                valor1 = "February 2, 2024 / Febrero 2 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "February 9, 2024 / Febrero 9 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "February 16, 2024 / Febrero 16 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last cell pairs the February 24 label with the full-moon strings.
                valor1 = "February 24, 2024 / Febrero 24 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view)
    {
        // A new dialog is created for every tap.
        Dialog dialog = new Dialog(getContext());
        // Requested before setContentView, because Android refuses features added after content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);
        // A transparent background keeps only the detalle_fechas layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the February title returns when this page comes back.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
