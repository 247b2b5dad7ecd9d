package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's main: runs ApplicationImpl until Ctrl-C or SIGTERM, then stops it.
 */
public class GeneratedMain {
    public static void main(String... args) {
        Quarkus.run(args);
    }
}
