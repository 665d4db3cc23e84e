package com.melnonix.baselib.data;

/**
 * The signed-in user as the login and user-query replies send it (the "data" of those replies).
 * AccountManager stores it as JSON. Fields the reply leaves out stay null.
 */
public class UserBean {

    private Integer id;
    private String userName;
    private String name;
    private String phone;
    /**
     * Session token of the login reply. AccountManager keeps its own copy through signInToken.
     */
    private String token;
    private String avatar;
    private String idCard;
    private Integer schoolId;
    private String schoolName;
    /**
     * The coach record of this user; null for a user who is not a coach.
     */
    private Coach coach;

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Coach getCoach() {
        return coach;
    }

    public static class Coach {

        /**
         * The coach id, not the user id. Course and student queries are keyed by it.
         */
        private Integer id;
        /**
         * Subject the coach teaches: 2, 3, or 5 for both 2 and 3.
         */
        private Integer trainSubject;

        public Integer getId() {
            return id;
        }

        public Integer getTrainSubject() {
            return trainSubject;
        }
    }
}
