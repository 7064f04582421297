/*
 * Holds one practice session as stored in tbl_daily: start and end times as text, a title, a user
 * name, the counts of correct and wrong answers, and a status. DatabaseHelper fills it from a
 * cursor and writes it with insertExercise, which leaves out id so the database assigns it.
 * HistoryAdapter reads the counts and dates for display. Dates stay strings, and MathUtils
 * reformats them only when they match its database pattern. Until set, fields keep the defaults
 * shown.
 */
package net.brirerel.learnbasicmath.model;

public class Exercise {
    private int id = 0;
    private String startDate = "";
    private String endDate = "";
    private String title = "";
    private String user = "Anak Pintar";
    /**
     * The correct count is what the history list shows as points.
     */
    private int correct = 0;
    private int wrong = 0;
    private int status = 1;

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setEndDate(String edate) {
        endDate = edate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String sdate) {
        this.startDate = sdate;
    }

    public int getId() {
        return id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUser() {
        return user;
    }

    public int getWrong() {
        return wrong;
    }

    @Override
    public String toString() {
        return "Exercise{" +
                "id=" + id +
                ", sdate='" + startDate + '\'' +
                ", edate='" + endDate + '\'' +
                ", title='" + title + '\'' +
                ", user='" + user + '\'' +
                ", correct=" + correct +
                ", wrong=" + wrong +
                ", status=" + status +
                '}';
    }
}
