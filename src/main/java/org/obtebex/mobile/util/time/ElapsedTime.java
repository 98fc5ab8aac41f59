/*
 * Measures the span between a start Date and a stop Date. Each is set once, either through the
 * constructor or by start and stop, which throw if called again. Readings come from milliseconds:
 * -1 before start, the current time minus start while running, and stop minus start once stopped.
 * The getters return copies of the stored dates, and toString(indent) renders the readings and
 * dates as an XML-like block formatted by ManualDateFormat.
 */
package org.obtebex.mobile.util.time;

import java.util.Date;

import org.obtebex.mobile.util.text.Text;

public class ElapsedTime {

    private Date startDate;
    private Date stopDate;

    public ElapsedTime() {
    }

    /**
     * Stores the given dates as they are. A null stop leaves the timer running, and a null start
     * means start can still be called later.
     */
    public ElapsedTime(Date startDate, Date stopDate) {
        setStartDate(startDate);
        setStopDate(stopDate);
    }

    public long getMilliseconds() {
        if (getStartDate() == null) {
            // The timer hasn't started.
            return -1;
        }
        else if (getStopDate() == null) {
            // The timer started, but hasn't stopped yet.
            return (System.currentTimeMillis() - getStartDate().getTime());
        }
        else {
            // The timer has started and stopped.
            return (getStopDate().getTime() - getStartDate().getTime());
        }
    }

    public double getSeconds() {

        if (getStartDate() == null) {
            return -1;
        }
        else {
            // For example, 2500 ms gives 2.5 seconds. The start check returns -1 directly rather
            // than scaling it down to -0.001.
            return getMilliseconds() / (double) 1000;
        }
    }

    public double getMinutes() {
        if (getStartDate() == null) {
            return -1;
        }
        else {
            // For example, 150000 ms gives 150 seconds here, which becomes 2.5 minutes.
            return getSeconds() / (double) 60;
        }
    }

    public void start() {
        if (getStartDate() != null) {
            throw new IllegalStateException("Attempt to start elapsed time more than once failed.");
        }
        else {
            setStartDate(new Date());
        }
    }

    /**
     * Stop does not require start. If stop is called first, every reading stays -1 until start
     * runs.
     */
    public void stop() {
        if (getStopDate() != null) {
            throw new IllegalStateException("Attempt to stop elapsed time more than once failed.");
        }
        else {
            setStopDate(new Date());
        }
    }

    public boolean isStopped() {
        return getStopDate() != null;
    }

    public boolean isStarted() {
        return getStartDate() != null;
    }

    public Date getStopDate() {
        return stopDate == null ? null : new Date(stopDate.getTime());
    }

    public Date getStartDate() {
        return startDate == null ? null : new Date(startDate.getTime());
    }

    private void setStopDate(Date stopDate) {
        this.stopDate = stopDate;
    }

    private void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return this.toString("");
    }

    /**
     * Creates a string representation of <code>this</code> object.
     * 
     * @param indent -
     *            the white space to prepend to each line in the string.
     * @return the string representation.
     */
    public String toString(String indent) {

        StringBuffer buffer = new StringBuffer(250);

        buffer.append(indent);
        // While the timer is running, each reading recomputes from the clock, so the three
        // attributes can reflect slightly different instants.
        buffer.append("<elapsedTime milliseconds=\"" + this.getMilliseconds() + "\" seconds=\"" + this.getSeconds() + "\" minutes=\"" + this.getMinutes() + "\">");
        buffer.append(Text.lineSeparator());

        buffer.append(indent);
        buffer.append("      <start-date>");
        // An unset date produces an empty element, because normalDateFormat throws on null.
        if (getStartDate() != null) {
            buffer.append(ManualDateFormat.normalDateFormat(getStartDate()));
        }
        buffer.append("</start-date>");
        buffer.append(Text.lineSeparator());

        buffer.append(indent);
        buffer.append("      <stop-date>");
        if (getStopDate() != null) {
            buffer.append(ManualDateFormat.normalDateFormat(getStopDate()));
        }
        buffer.append("</stop-date>");
        buffer.append(Text.lineSeparator());

        buffer.append(indent);
        buffer.append("</elapsedTime>");

        return buffer.toString();
    }
}
