/*
 * Runs the command-line entry point in a child JVM to check its output, exit code and log level
 * handling, and checks that evaluating a proxy reuses a precompiled class.
 */
package belritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import org.junit.jupiter.api.Test;

class CoreTest {
    /** Runs belritro.core in a child java with the query on standard input: exit code, standard output, standard error. */
    private static String[] run(String logLevel, String query) throws Exception {
        // Standard error goes to a file, so a chatty child cannot block on a full error pipe while
        // the test reads standard output.
        Path err = Files.createTempFile("gql-fmt", ".err");
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "belritro.core").redirectError(err.toFile());
        // Stops a value inherited from the test's own environment from changing the child's log
        // level.
        builder.environment().remove("GQL_FMT_LOG_LEVEL");
        if (logLevel != null) {
            builder.environment().put("GQL_FMT_LOG_LEVEL", logLevel);
        }
        Process process = builder.start();
        process.getOutputStream().write(query.getBytes(StandardCharsets.UTF_8));
        // Closing standard input signals the end of the query; otherwise the child would keep
        // waiting.
        process.getOutputStream().close();
        // Standard output is read to the end before waitFor, so large output cannot fill the pipe
        // and stall both processes.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] {String.valueOf(process.waitFor()), out, Files.readString(err)};
    }

    @Test
    void formatsTheQueryOnStandardInput() throws Exception {
        String[] result = run(null, "query Q{a{b}}");
        assertEquals("0", result[0]);
        // The command-line output ends with a newline, unlike reformat's result in FormatTest.
        assertEquals("query Q {\n  a {\n    b\n  }\n}\n", result[1]);
        assertEquals("", result[2]);
    }

    @Test
    void logLevelComesFromTheEnvironment() throws Exception {
        String[] debug = run("debug", "{ a }");
        assertEquals("query {\n  a\n}\n", debug[1]);
        assertTrue(debug[2].startsWith("DEBUG Intermediate form:"), debug[2]);

        String[] unknown = run("loud", "{ a }");
        assertNotEquals("0", unknown[0]);
        // The level is read as a keyword and rejected, and the child exits non-zero.
        assertTrue(unknown[2].contains("Invalid timbre level: :loud"), unknown[2]);
    }

    @Test
    void encoreSecureRandomProxyIsTheCompiledClass() throws Exception {
        // Binding *ns* to taoensso.encore makes proxy derive its class name under that namespace,
        // matching the precompiled class.
        Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.findOrCreate(Symbol.intern("taoensso.encore"))));
        try {
            SecureRandom random = (SecureRandom) Clojure.var("clojure.core", "eval").invoke(
                    Clojure.read("(clojure.core/proxy [java.security.SecureRandom] [] (nextInt [] 42))"));
            // Holds only if eval resolved the proxy to the already-compiled class instead of
            // defining a new one.
            assertSame(Class.forName("taoensso.encore.proxy$java.security.SecureRandom$ff19274a"), random.getClass());
            assertEquals(42, random.nextInt());
            // generateSeed is not overridden, so SecureRandom's own method supplies the eight
            // bytes.
            assertEquals(8, random.generateSeed(8).length);
        } finally {
            Var.popThreadBindings();
        }
    }
}
