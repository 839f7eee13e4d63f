/*
 * Serializes arrays of long values held in W5.v_2 through the base class h0_2. Decoding grows a y0
 * builder one value at a time, and encoding writes the first size values in index order.
 */
package I6;

public final class z0_2 extends h0_2 {
    /**
     * A shared instance that uses the A0_2.a element serializer.
     */
    public static final z0_2 c = new z0_2(A0_2.a);

    public z0_2(E6.a_2 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int h(Object array) {
        long[] values = ((W5.v_2) array).i;
        k6.j_2.f(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public final void j(H6.a_2 decoder, int i, Object builderObject, boolean flag) {
        y0 builder = (y0) builderObject;
        k6.j_2.f(builder, "builder");
        // Each decoded value is appended at position b, which is then incremented; f0_2.c(builder)
        // runs first, before the write into builder.a.
        long value = decoder.A(this.b, i).b();
        f0_2.c(builder);
        long[] values = builder.a;
        int size = builder.b;
        builder.b = size + 1;
        values[size] = value;
    }

    @Override
    public final Object k(Object array) {
        long[] values = ((W5.v_2) array).i;
        k6.j_2.f(values, "$this$toBuilder");
        y0 builder = new y0();
        builder.a = values;
        builder.b = values.length;
        // The builder adopts the existing array and length, and builder.b(10) is then called on
        // it.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        // A fresh zero-length array wrapped in W5.v_2.
        long[] values = new long[0];
        return new W5.v_2(values);
    }

    @Override
    public final void o(K6.B_2 encoder, Object array, int size) {
        long[] values = ((W5.v_2) array).i;
        k6.j_2.f(encoder, "encoder");
        // Only indices below size are encoded, each at its own element index through encoder.j(b,
        // i2).
        for (int i2 = 0; i2 < size; i2++) {
            encoder.j(b, i2).m(values[i2]);
        }
    }
}
