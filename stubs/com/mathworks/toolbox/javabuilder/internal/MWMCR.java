// MATLAB Runtime stand-in (see README): runs the MATLAB functions on GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR {
    private final Path fDirectory;
    private boolean fDisposed;

    private MWMCR(Path directory) {
        fDirectory = directory;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName, String componentId, int[] version) throws MWException {
        String archive = componentName + ".ctf";
        Path directory = Path.of(options.getExtractLocation().directory(), componentId);
        try (InputStream in = options.getCtfSource().open(archive)) {
            if (in == null) {
                throw new IOException("not found");
            }
            ZipInputStream zip = new ZipInputStream(in);
            Files.createDirectories(directory);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Files.write(directory.resolve(entry.getName()), zip.readAllBytes());
            }
        } catch (IOException e) {
            throw new MWException("Cannot read " + archive + ": " + e);
        }
        return new MWMCR(directory);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /**
     * Each output is returned as a double[][] parsed from Octave's printed text, whereas the
     * MATLAB Runtime hands back MWArray objects.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        String[] lines = run(signature.name(), rhs, lhs.size()).split("\n");
        for (int i = 0; i < lhs.size(); i++) {
            String[] numbers = lines[lines.length - lhs.size() + i].split(" ");
            int columns = Integer.parseInt(numbers[1]);
            double[][] value = new double[Integer.parseInt(numbers[0])][columns];
            for (int k = 2; k < numbers.length; k++) {
                value[(k - 2) / columns][(k - 2) % columns] = Double.parseDouble(numbers[k]);
            }
            lhs.set(i, value);
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        System.out.print(run(signature.name(), Arrays.asList(args), 0));
    }

    /**
     * Only marks the instance so that later calls throw, whereas the MATLAB Runtime's dispose also
     * releases the runtime instance behind it.
     */
    public void dispose() {
        fDisposed = true;
    }

    /** Octave prints each output as a line: its size, then its values row by row. */
    private String run(String name, List rhs, int nargout) throws MWException {
        if (fDisposed) {
            throw new MWException("Disposed");
        }
        StringJoiner call = new StringJoiner(", ", name + "(", ");");
        for (Object value : rhs) {
            call.add(value instanceof String text ? "'" + text.replace("'", "''") + "'"
                    : value instanceof double[] row ? Arrays.toString(row) : String.valueOf(value));
        }
        String code = nargout == 0 ? call.toString() : "o = cell(1, " + nargout + "); [o{:}] = " + call
                + " for c = o, x = double(c{1}); disp(sprintf('%.17g ', [size(x) reshape(x', 1, [])])); end";
        String message;
        try {
            Process process = new ProcessBuilder("octave-cli", "--no-history", "--eval", code).directory(fDirectory.toFile()).start();
            String out = new String(process.getInputStream().readAllBytes());
            message = new String(process.getErrorStream().readAllBytes()).trim();
            if (process.waitFor() == 0) {
                return out;
            }
        } catch (IOException | InterruptedException e) {
            message = e.toString();
        }
        throw new MWException(message);
    }
}
