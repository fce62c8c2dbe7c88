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

/**
 * Fragment for one month's lunar phases. Each of the four day cells opens the same detail dialog,
 * showing its own date, phase name and text.
 */
public class OctubreLunar extends Fragment
{
    //Declaración de variables
    private TextView fecha1,fecha2,fecha3,fecha4;
    //Dialog para los datos de las lunas
    private TextView titulo,descripcion,fecha;
    /**
     * A click handler fills these just before calling MostrarDetalles, which reads them. They keep
     * the values from the last click.
     */
    private String valor1,valor2,valor3;


    /**
     * The view is inflated without attaching it, because the fragment manager adds the returned
     * view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Cargar la vista
        View view = inflater.inflate(R.layout.octubre_lunar,container,false);

        //Valores de cada mes
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos25);


        //Botón de la fecha de luna nueva
        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The date text is fixed here in both languages rather than taken from string
                // resources.
                valor1 = "October 2, 2024 / Octubre 2 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                // Call this only after all three values are set; the dialog reads the fields, not
                // arguments.
                MostrarDetalles(view);
            }
        });

        //Botón de la fecha de luna creciente
        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                valor1 = "October 10, 2024 / Octubre 10 de 2024";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        //Botón de la fecha de luna llena
        fecha3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                valor1 = "October 17, 2024 / Octubre 17 de 2024";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        //Botón de la fecha de luna menguante
        fecha4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                valor1 = "October 24, 2024 / Octubre 24 de 2024";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });


        return view;
    }



    //Cargar el diálogo con los detalles de las lunas
    public void MostrarDetalles(View view)
    {
        //Declaración y configuración del objeto Dialog llamado dialog
        Dialog dialog = new Dialog(getContext());
        // Window features must be requested before setContentView, otherwise Android throws an
        // exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Inicializar las variables con su relación en los componentes del layout
        fecha       = dialog.findViewById(R.id.texto_fecha);
        // Every click builds a new dialog and reassigns these fields, so they always point into
        // the newest one.
        titulo      = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Mostrar los valores en las variables previamente inicializadas
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        //Hacer transparente el fondo de la ventana como si no tuviera fondo
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Mostrar el dialog
        dialog.show();
    }



    @Override
    public void onResume()//Método que se manda a llamar cuando la app es reanudada
    {
        //Poner el título en la actividad
        super.onResume();
        // Other fragments can change the activity title, so this one sets it again on every
        // resume, after the super call.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
