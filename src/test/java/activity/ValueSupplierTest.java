package activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueSupplierTest {

    @Test
    public void requestCodesStayAbove65535() {
        ValueSupplier supplier = new ValueSupplier(0);
        for (int i = 0; i < 1000; i++) {
            assertTrue((Integer) supplier.a() >= 65536);
        }
        assertTrue(new ValueSupplier(1).a() instanceof n7.z_2);
    }
}
