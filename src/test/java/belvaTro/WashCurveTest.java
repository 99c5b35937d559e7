/*
 * Checks the WashCurve component against hand-worked washability curves for a three-fraction
 * sample, and covers its command-line entry, loading from a chosen folder or extract location,
 * calls through RMI, and disposal of all instances.
 */
package belvaTro;

import com.mathworks.toolbox.javabuilder.*;
import org.junit.Test;

import java.io.*;
import java.nio.file.*;
import java.rmi.server.UnicastRemoteObject;

import static org.junit.Assert.*;

public class WashCurveTest {
    static final double[] DENSITY = {1.3, 1.5, 2.6}, MASS = {50, 30, 20}, ASH = {5, 15, 60};
    /**
     * Cumulative float rows of mass and ash: 50 at 5, then 80 at (50*5+30*15)/80 = 8.75, then 100
     * at (250+450+20*60)/100 = 19.
     */
    static final double[][] FLOAT = {{50, 5}, {80, 8.75}, {100, 19}};

    static double[][] floatCurve(WashCurveRemote curve) throws Exception {
        return (double[][]) curve.washabilityCurve(1, DENSITY, MASS, ASH)[0];
    }

    @Test
    public void curves() throws Exception {
        WashCurve curve = new WashCurve();
        // The sink rows accumulate from the heaviest fraction, e.g. (30*15+20*60)/50 = 33, and the
        // third output pairs each fraction's ash with the mass up to its midpoint, e.g. 50+30/2 =
        // 65.
        assertArrayEquals(new Object[]{FLOAT, new double[][]{{100, 19}, {50, 33}, {20, 60}}, new double[][]{{25, 5}, {65, 15}, {90, 60}}}, curve.washabilityCurve(3, DENSITY, MASS, ASH));
        assertArrayEquals(new Object[]{new double[][]{{50}}, new double[][]{{33}}}, curve.washabilityCurveCore(2, DENSITY, MASS, ASH, 1.4, "sink"));
        assertThrows(MWException.class, () -> curve.washabilityCurve(3, DENSITY, MASS, ASH, 1.0));
        assertThrows(MWException.class, () -> curve.washabilityCurveCore(2, DENSITY, MASS, ASH, 1.4, "up"));
    }

    @Test
    public void commandLine() {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        // After setOut, System.out is already the buffer, so the error text from the call without
        // an ash vector is captured too.
        System.setErr(System.out);
        WashCurve.main(new String[]{"[1.3 1.5 2.6]", "[50 30 20]", "[5 15 60]"});
        WashCurve.main(new String[]{"[1.3 1.5 2.6]", "[50 30 20]"});
        System.setOut(out);
        System.setErr(err);
        // (?s) lets the dots cross line breaks, because the table and the error message are
        // printed on different lines.
        assertTrue(printed.toString().matches("(?s).* 80.00 +8.75 +50.00 +33.00 .*'ash' undefined.*"));
    }

    @Test
    public void componentLocation() throws Exception {
        String folder = Files.createTempDirectory(null).toString();
        // The folder is still empty, so the archive cannot be found there.
        assertThrows(MWException.class, () -> new WashCurve(folder));
        Files.copy(WashCurve.class.getResourceAsStream("washabilityCurve20231225.ctf"), Path.of(folder, "washabilityCurve20231225.ctf"));
        assertArrayEquals(FLOAT, floatCurve(new WashCurve(folder)));
        assertArrayEquals(FLOAT, floatCurve(new WashCurve(new MWComponentOptions(new MWCtfExtractLocation(folder + "/cache")))));
    }

    @Test
    public void remote() throws Exception {
        WashCurve curve = new WashCurve();
        assertArrayEquals(FLOAT, floatCurve((WashCurveRemote) UnicastRemoteObject.exportObject(curve, 0)));
        UnicastRemoteObject.unexportObject(curve, true);
    }

    @Test
    public void disposeAllInstances() throws Exception {
        WashCurve first = new WashCurve(), second = new WashCurve();
        WashCurve.disposeAllInstances();
        assertThrows(MWException.class, () -> floatCurve(first));
        assertThrows(MWException.class, () -> floatCurve(second));
    }
}
