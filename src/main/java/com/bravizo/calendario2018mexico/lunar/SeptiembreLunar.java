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
 * Fragment for one month's lunar phases. Four day cells each open the shared detail dialog with
 * their own date, phase name and description.
 */
public class SeptiembreLunar extends Fragment
{
    //Declaración de variables
    private TextView fecha1,fecha2,fecha3,fecha4;
    //Dialog para los datos de las lunas
    private TextView titulo,descripcion,fecha;
    /**
     * Shared state between the click handlers and MostrarDetalles. Each handler overwrites all
     * three before showing the dialog.
     */
    private String valor1,valor2,valor3;


    /**
     * The view is inflated with attachToRoot false, since the fragment manager attaches the
     * returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Cargar la vista
        View view = inflater.inflate(R.layout.septiembre_lunar,container,false);

        //Valores de cada mes
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos23);
        fecha4 = view.findViewById(R.id.textPos30);


        //Botón de la fecha de luna nueva
        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The bilingual date text is a literal here, not a string resource, so each month
                // fragment keeps its own dates.
                valor1 = "September 2, 2024 / Septiembre 2 de 2024";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                // The order matters: MostrarDetalles reads valor1 to valor3 from the fields, so
                // all three must be assigned first.
                MostrarDetalles(view);
            }
        });

        //Botón de la fecha de luna creciente
        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                valor1 = "September 11, 2024 / Septiembre 11 de 2024";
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
                valor1 = "September 17, 2024 / Septiembre 17 de 2024";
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
                valor1 = "September 24, 2024 / Septiembre 24 de 2024";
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
        // The no-title feature has to be requested before setContentView, or Android throws an
        // exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Inicializar las variables con su relación en los componentes del layout
        fecha       = dialog.findViewById(R.id.texto_fecha);
        // A fresh Dialog is made per click, and these fields are rebound to its views each time.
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
        // The activity title is shared with other fragments, so it is reset here on every resume.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
