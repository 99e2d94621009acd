package unnamed;

public interface ResultListener {
    /**
     * The second overload also carries an l00 detail.
     */
    void onResult(d00 source, vs0 result);

    void onResult(d00 source, vs0 result, l00 detail);
}
