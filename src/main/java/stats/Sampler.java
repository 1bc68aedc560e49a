/*
 * Random gate for event sampling, backed by one shared static Random.
 */
package stats;

import java.util.Random;

public final class Sampler {
    private static final Random random;

    static {
        random = new Random();
    }

    public Sampler() {
        super();
    }

    // Passes with probability 1 / 2^sampleRate; a negative rate never passes.
    public static boolean shouldSample(int sampleRate) {
        double rate = 0;
        if(sampleRate >= 0) {
            // Rate 0 gives 1/1, so every call passes; rate 3 gives 1/8.
            rate = 1 / ((double)(1L << sampleRate));
        }
        return random.nextDouble() < rate;
    }
}
