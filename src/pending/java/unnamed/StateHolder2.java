package unnamed;

public final class StateHolder2 {
    /**
     * The position flow starts at 0L.
     */
    public final v92 positionFlow = uo1.G(new ub1(0L));
    public final a03 pending = new a03();
}
