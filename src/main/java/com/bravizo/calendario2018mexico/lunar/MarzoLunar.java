/*
 * Lets the user tap one of four day cells in the month's moon calendar and see a popup naming that
 * day's phase and explaining it. Each listener puts a date label, a phase name and a phase text,
 * taken from string resources, into shared fields. It then calls MostrarDetalles, which builds the
 * dialog from whatever those fields hold, so they are set first. onResume makes the activity title
 * show the month.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.calendario2018mexico.R;

public class MarzoLunar extends Fragment {


    private TextView fecha1, fecha2, fecha3, fecha4;
    /**
     * Shared between the tap listeners and MostrarDetalles; each tap sets all three, so the popup
     * reflects only the latest tap.
     */
    private String valor1, valor2, valor3;
    private TextView fecha, titulo, descripcion;



    /**
     * A public no-argument constructor is required so the framework can re-create the fragment
     * when restoring state.
     */
    public MarzoLunar(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view; the fragment manager does that
        // once the view is returned.
        View view = inflater.inflate(R.layout.marzo_lunar, container, false);

        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos14);
        fecha3 = view.findViewById(R.id.textPos20);
        fecha4 = view.findViewById(R.id.textPos29);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the first cell opens the last-quarter text, so the phase order differs from
                // the other months' first cells.
                valor1 = "March 3, 2024 / Marzo 3 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 10, 2024 / Marzo 10 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 16, 2024 / Marzo 16 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 25, 2024 / Marzo 25 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        return view;

    }
    public void MostrarDetalles(View view){
        // A new dialog per tap, so each popup starts from the same detalle_fechas layout with
        // fresh contents.
        Dialog dialog = new Dialog(getContext());
        // Requested before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        // These references point at the newest dialog's views and are reassigned on every call.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // With the default background made transparent, only the detalle_fechas layout's own
        // shapes and colours show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume so the month title comes back after the user returns from
        // another screen.
        getActivity().setTitle(R.string.mes_marzo);
    }
}
