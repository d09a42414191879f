/*
 * Checks that kind 0 of ValueSupplier gives ints of at least 65536 over 1000 calls, and that kind
 * 1 gives an n7.z_2.
 */
package activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueSupplierTest {

    @Test
    public void requestCodesStayAbove65535() {
        ValueSupplier supplier = new ValueSupplier(0);
        for (int i = 0; i < 1000; i++) {
            assertTrue((Integer) supplier.invoke() >= 65536);
        }
        assertTrue(new ValueSupplier(1).invoke() instanceof n7.z_2);
    }
}
