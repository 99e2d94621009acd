package unnamed;

public class FloatAverager {

    public float sum;
    public int count;

    /**
     * Adds a value to the running sum and increments the count.
     */
    public void add(float value) {
        sum += value;

        // Naive attempt to avoid overflowing
        if (++count == Integer.MAX_VALUE) {
            // Halving both keeps sum/count, the average, unchanged.
            sum /= 2;
            count /= 2;
        }
    }
}
