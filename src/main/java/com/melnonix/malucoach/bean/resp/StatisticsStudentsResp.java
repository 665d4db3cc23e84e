/*
 * Serializable holder for six student counts split into subject two, subject three and overall,
 * read and written through plain accessors with no derived values.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class StatisticsStudentsResp implements Serializable {

    /**
     * Integer wrapper, so an unset count reads null rather than 0, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer subject2Total; // 科目二正在带的学员数
    private Integer subject2Wait;  // 科目二已结束的学员数
    private Integer subject3Total; // 科目三正在带的学员数
    private Integer subject3Wait;  // 科目三已结束的学员数
    /**
     * Not computed from the per-subject fields; e.g. subject2Total 4 and subject3Total 5 give a
     * total of 9 only if the producer stores 9.
     */
    private Integer total;        // 正在带的学员总数
    /**
     * Likewise independent of subject2Wait and subject3Wait; no method adds them up.
     */
    private Integer totalWait;    // 已结束的学员总数

    public Integer getSubject2Total() {
        return subject2Total;
    }

    public void setSubject2Total(Integer subject2Total) {
        this.subject2Total = subject2Total;
    }

    public Integer getSubject2Wait() {
        return subject2Wait;
    }

    public void setSubject2Wait(Integer subject2Wait) {
        this.subject2Wait = subject2Wait;
    }

    public Integer getSubject3Total() {
        return subject3Total;
    }

    public void setSubject3Total(Integer subject3Total) {
        this.subject3Total = subject3Total;
    }

    public Integer getSubject3Wait() {
        return subject3Wait;
    }

    public void setSubject3Wait(Integer subject3Wait) {
        this.subject3Wait = subject3Wait;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotalWait() {
        return totalWait;
    }

    public void setTotalWait(Integer totalWait) {
        this.totalWait = totalWait;
    }
}
