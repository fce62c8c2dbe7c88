/*
 * Shows one of two twelve-page calendars, holidays or moon phases, in a ViewPager and swaps
 * between them from the options menu. onCreate reads a saved flag to pick the array.
 * MostrarCalendario stores that array in calendario and installs a fresh adapter over it.
 * onSaveInstanceState writes the flag back by comparing calendario with LUNAR by reference, so the
 * chosen calendar survives recreation.
 */
package com.bravizo.calendario2018mexico;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravizo.calendario2018mexico.festivos.*;
import com.bravizo.calendario2018mexico.lunar.*;

/**
 * Hosts the twelve month pages of one calendar, January to December, in a pager. Only the visible
 * page is resumed, so its onResume puts its month in the title.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Month page classes indexed from 0 for January; getItem uses the pager position as the index,
     * so the order must stay calendar order.
     */
    private static final Class<?>[] FESTIVOS = {
            EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class, AbrilFestivos.class,
            MayoFestivos.class, JunioFestivos.class, JulioFestivos.class, AgostoFestivos.class,
            SeptiembreFestivos.class, OctubreFestivos.class, NoviembreFestivos.class, DiciembreFestivos.class};

    /**
     * Built the same way as FESTIVOS, one class per month in calendar order.
     */
    private static final Class<?>[] LUNAR = {
            EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
            MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
            SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class, DiciembreLunar.class};

    /** Saved-state key: true while the moon-phase calendar is shown. */
    private static final String LUNAR_MOSTRADO = "lunar_mostrado";

    private ViewPager paginador;
    /**
     * Array currently shown; it is compared by identity with LUNAR when state is saved, so it must
     * hold one of the two constants.
     */
    private Class<?>[] calendario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        paginador = findViewById(R.id.paginador);
        // With no saved state, as on a first launch, the flag is false and the holiday calendar is
        // chosen.
        boolean lunar = savedInstanceState != null && savedInstanceState.getBoolean(LUNAR_MOSTRADO);
        MostrarCalendario(lunar ? LUNAR : FESTIVOS);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(LUNAR_MOSTRADO, calendario == LUNAR);
    }

    /** Puts the twelve month pages of the given calendar in the pager. */
    public void MostrarCalendario(final Class<?>[] meses) {
        calendario = meses;
        // A new adapter replaces the old one so the pager rebuilds its pages;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves off-screen pages started but not resumed.
        paginador.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int mes) {
                // Pages are built through the fragment factory from the class name, so each month
                // class needs a constructor the factory can call.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), meses[mes].getName());
            }

            @Override
            public int getCount() {
                return meses.length;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_principal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_festivos) {
            MostrarCalendario(FESTIVOS);
            return true;
        }
        if (item.getItemId() == R.id.menu_lunar) {
            MostrarCalendario(LUNAR);
            return true;
        }
        // Any other entry falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
