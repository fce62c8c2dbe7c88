/*
 * Robolectric tests that run MainActivity through its lifecycle and drive it as a user would:
 * moving the pager, picking menu entries, clicking day cells and reading the dialogs they open.
 * The resumed fragment is taken to be the visible page, because the activity's pager resumes only
 * its current page. Helpers idle the main looper after each action so pager layout and dialog
 * display finish before the assertions run. Dates, titles, colours and backgrounds are checked
 * against 2024 data and string resources, and one test sweeps every marked cell of both calendars.
 */
package com.bravizo.calendario2018mexico;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravizo.calendario2018mexico.festivos.EneroFestivos;
import com.bravizo.calendario2018mexico.lunar.AbrilLunar;
import com.bravizo.calendario2018mexico.lunar.EneroLunar;
import com.bravizo.calendario2018mexico.lunar.JunioLunar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Each test starts MainActivity as the launcher does and works through its pages and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Title expected for each pager position, with index 0 for January to match the activity's
     * month arrays.
     */
    private static final String[] MESES = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};

    private ActivityController<MainActivity> controlador;
    private MainActivity actividad;

    @Before
    public void abrir() {
        // setup() runs create, start, post-create, resume and visible, so the first page is
        // already laid out and resumed when a test begins.
        controlador = Robolectric.buildActivity(MainActivity.class).setup();
        actividad = controlador.get();
    }

    @Test
    public void abreEnEneroConSusFestivos() {
        assertEquals("Enero", actividad.getTitle().toString());
        assertTrue(pagina() instanceof EneroFestivos);
        TextView celda = celda(R.id.textPos1);
        assertEquals("1", celda.getText().toString());
        assertEquals(R.drawable.fecha_festivo, fondo(celda));
    }

    @Test
    public void pasarDeMesMuestraSuPaginaYTitulo() {
        // Position 8 is the ninth month, September.
        irA(8);
        assertEquals("Septiembre", actividad.getTitle().toString());
        // textPos numbers count from 1 across the grid, so textPos22 is index 21, in column 21 % 7
        // = 0.
        TextView celda = celda(R.id.textPos22);
        assertEquals("16", celda.getText().toString());
        assertEquals(R.drawable.fecha_festivo, fondo(celda));
    }

    @Test
    public void unDiaMuestraSusEntradasYLimpiaLasQueSobran() {
        // The 6th of January has two entries, so its third title must come out empty.
        Dialog dialogo = tocar(celda(R.id.textPos6));
        assertEquals("January 6, 2024 / Enero 6 de 2024", texto(dialogo, R.id.texto_fecha));
        assertEquals(actividad.getString(R.string.titulo_enero_3_1), texto(dialogo, R.id.texto_titulo1));
        assertEquals(actividad.getString(R.string.descirpcion_enero_3_2), texto(dialogo, R.id.texto_descripcion2));
        assertEquals("", texto(dialogo, R.id.texto_titulo3));

        // Opening a one-entry day right after a two-entry day checks that the unused second and
        // third entries are shown empty rather than keeping earlier text.
        dialogo = tocar(celda(R.id.textPos1));
        assertEquals(actividad.getString(R.string.titulo_enero_1_1), texto(dialogo, R.id.texto_titulo1));
        // The first entry of a holiday takes the holiday colour.
        assertEquals(actividad.getColor(R.color.colorFestivo),
                ((TextView) dialogo.findViewById(R.id.texto_titulo1)).getCurrentTextColor());
        assertEquals("", texto(dialogo, R.id.texto_titulo2));
        assertEquals("", texto(dialogo, R.id.texto_descripcion2));
        assertEquals("", texto(dialogo, R.id.texto_titulo3));
    }

    @Test
    public void elMenuCambiaDeCalendario() {
        elegir(R.id.menu_lunar);
        assertTrue(pagina() instanceof EneroLunar);
        // After the switch the pager is back on its first page, January.
        assertEquals("Enero", actividad.getTitle().toString());

        elegir(R.id.menu_festivos);
        assertTrue(pagina() instanceof EneroFestivos);
    }

    @Test
    public void unaFaseLunarMuestraSuFechaNombreYTexto() {
        elegir(R.id.menu_lunar);
        // Position 4 is May; its textPos32 cell holds the 30th.
        irA(4);
        Dialog dialogo = tocar(celda(R.id.textPos32));
        assertEquals("May 30, 2024 / Mayo 30 de 2024", texto(dialogo, R.id.texto_fecha));
        assertEquals(actividad.getString(R.string.luna_menguante_last_quarter), texto(dialogo, R.id.texto_titulo));
        assertEquals(actividad.getString(R.string.texto_luna_menguante_last), texto(dialogo, R.id.texto_descripcion));
    }

    @Test
    public void alRecrearseSigueEnFasesLunares() {
        elegir(R.id.menu_lunar);
        irA(3);
        // recreate() saves state, destroys and rebuilds the activity; both the lunar flag and the
        // pager position must survive, and idling lets the restored page resume.
        actividad = controlador.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(pagina() instanceof AbrilLunar);

        // Moving after recreation checks the rebuilt adapter still serves lunar pages and updates
        // the title.
        irA(5);
        assertTrue(pagina() instanceof JunioLunar);
        assertEquals("Junio", actividad.getTitle().toString());
    }

    /**
     * Every marked cell of the 24 pages: it stands in its weekday's column, opens a dialog for its
     * own day with a first entry, and a holiday's cell and first title share the holiday style.
     */
    @Test
    public void cadaDiaMarcadoAbreSuFecha() {
        // Both calendars are swept, 12 months each.
        for (int menu : new int[] {R.id.menu_festivos, R.id.menu_lunar}) {
            elegir(menu);
            boolean festivos = menu == R.id.menu_festivos;
            for (int mes = 0; mes < 12; mes++) {
                irA(mes);
                assertEquals(MESES[mes], actividad.getTitle().toString());
                // The page's root view is the grid; its first seven children are taken as the
                // weekday header, so day cells start at child 7.
                ViewGroup rejilla = (ViewGroup) pagina().getView();
                assertTrue(MESES[mes], rejilla.getChildCount() > 7);
                for (int i = 7; i < rejilla.getChildCount(); i++) {
                    TextView celda = (TextView) rejilla.getChildAt(i);
                    String nombre = actividad.getResources().getResourceEntryName(celda.getId());
                    // Cell id names are textPosN with N counted from 1, so textPos22 gives
                    // posicion 21.
                    int posicion = Integer.parseInt(nombre.substring("textPos".length())) - 1;
                    // The grid is treated as seven equal columns: left edge times 7 over the width
                    // gives the column, e.g. left 300 in width 700 is column 3, which must equal
                    // posicion % 7.
                    assertEquals(nombre, posicion % 7, celda.getLeft() * 7 / rejilla.getWidth());
                    Dialog dialogo = tocar(celda);
                    String fecha = texto(dialogo, R.id.texto_fecha);
                    // Only the Spanish half after " / " is checked, and the cell's own text must
                    // be the day number in it.
                    assertTrue(fecha, fecha.endsWith(" / " + MESES[mes] + " " + celda.getText() + " de 2024"));
                    // Holiday dialogs use numbered entry ids; lunar dialogs use unnumbered ones.
                    assertFalse(nombre, texto(dialogo, festivos ? R.id.texto_titulo1 : R.id.texto_titulo).isEmpty());
                    assertFalse(nombre, texto(dialogo, festivos ? R.id.texto_descripcion1 : R.id.texto_descripcion).isEmpty());
                    if (festivos) {
                        int fondo = fondo(celda);
                        // fecha_doble counts as a holiday for the colour check, while
                        // fecha_especial cells expect colorEspecial titles.
                        boolean festivo = fondo == R.drawable.fecha_festivo || fondo == R.drawable.fecha_doble;
                        assertTrue(nombre, festivo || fondo == R.drawable.fecha_especial);
                        assertEquals(nombre, actividad.getColor(festivo ? R.color.colorFestivo : R.color.colorEspecial),
                                ((TextView) dialogo.findViewById(R.id.texto_titulo1)).getCurrentTextColor());
                    }
                    // Closes the dialog before the next cell is clicked.
                    dialogo.dismiss();
                }
            }
        }
    }

    /**
     * Returns the first resumed fragment in the manager; with resume-only-current paging that is
     * the visible page, and it throws when none is resumed.
     */
    private Fragment pagina() {
        for (Fragment fragmento : actividad.getSupportFragmentManager().getFragments()) {
            if (fragmento.isResumed()) {
                return fragmento;
            }
        }
        throw new AssertionError("no page is resumed");
    }

    private TextView celda(int id) {
        // requireView throws if the page has no view yet.
        return pagina().requireView().findViewById(id);
    }

    /** Picks a menu entry and lets the pager lay out its new pages, as the next frame does. */
    private void elegir(int entrada) {
        shadowOf(actividad).clickMenuItem(entrada);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Jumps without animation to a position, 0 for January, then idles so the new page resumes.
     */
    private void irA(int mes) {
        ((ViewPager) actividad.findViewById(R.id.paginador)).setCurrentItem(mes, false);
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog tocar(View celda) {
        // performClick returns true only when a click listener ran, so a cell without one fails
        // here.
        assertTrue(celda.performClick());
        shadowOf(getMainLooper()).idle();
        // The dialog the click opened, being the most recently shown.
        return ShadowDialog.getLatestDialog();
    }

    private static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    private static int fondo(View celda) {
        // The resource id the background drawable was created from, read through Robolectric's
        // drawable shadow.
        return shadowOf(celda.getBackground()).getCreatedFromResId();
    }
}
