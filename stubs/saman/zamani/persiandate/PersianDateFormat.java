// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// formats a PersianDate by a pattern in which Y is the Solar year and m, d, H, i, s are the
// two-digit month, day, hour, minute and second; other characters are copied.
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'm': out.append(String.format("%02d", date.getShMonth())); break;
                case 'd': out.append(String.format("%02d", date.getShDay())); break;
                case 'H': out.append(String.format("%02d", date.getHour())); break;
                case 'i': out.append(String.format("%02d", date.getMinute())); break;
                case 's': out.append(String.format("%02d", date.getSecond())); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
