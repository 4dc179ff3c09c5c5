package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Equality of the sensor-data triples, which may hold a null element. */
public class Triple2Test {

    @Test
    public void triplesWithANullElementCompareWithoutThrowing() {
        assertNotEquals(new Triple2<>("a", "b", 1L), new Triple2<>("a", null, 1L));
        assertEquals(new Triple2<>("a", null, 1L), new Triple2<>("a", null, 1L));
    }
}
