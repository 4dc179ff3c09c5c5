/*
 * Stand-in for CalendarListview's SimpleMonthAdapter types (com.andexert.calendarlistview:library,
 * not served by the Maven registry): the selected first and last days, passed between screens as a
 * Serializable extra.
 */
package com.andexert.calendarlistview.library;

import java.io.Serializable;

public final class SimpleMonthAdapter {

    private SimpleMonthAdapter() {
    }

    public static class SelectedDays<K> implements Serializable {
        private static final long serialVersionUID = 1L;

        private K first;
        private K last;

        public void setFirst(K first) {
            this.first = first;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    public static class CalendarDay implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
