/*
 * Holds errorCode and a payload with team totals, the referrer's details and the list of team
 * members. Every field is private with getters only, so other code can read the values but not
 * change them. If json is never set, getJson returns null.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 我的团队 (rebate/subPer). */
public class FenxiangBean {

    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * allSub, level1All and level2All are ints, so a count that is never set reads as 0, not
         * null.
         */
        private int allSub;
        private int level1All;
        private int level2All;
        private PerSubBean perSub;
        /**
         * Null until set, so iterating it unset throws NullPointerException.
         */
        private List<SubListBean> subList;

        public int getAllSub() {
            return allSub;
        }

        public int getLevel1All() {
            return level1All;
        }

        public int getLevel2All() {
            return level2All;
        }

        public PerSubBean getPerSub() {
            return perSub;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        /** 推荐人 */
        public static class PerSubBean {
            private String username;
            private String wxnumber;
            /**
             * subPerNum and teamCrown are strings, while the counts above are ints, so any numeric
             * use needs parsing first.
             */
            private String subPerNum;
            private String teamCrown;
            /**
             * The referrer's picture is one level down, in users.pic, not on PerSubBean itself.
             */
            private UsersBean users;

            public String getUsername() {
                return username;
            }

            public String getWxnumber() {
                return wxnumber;
            }

            public String getSubPerNum() {
                return subPerNum;
            }

            public String getTeamCrown() {
                return teamCrown;
            }

            public UsersBean getUsers() {
                return users;
            }

            public static class UsersBean {
                private String pic;

                public String getPic() {
                    return pic;
                }
            }
        }

        /** 团队成员 */
        public static class SubListBean {
            private String subUsername;
            /**
             * Each member entry carries its subUsername directly and the fuller record in
             * subscribers.
             */
            private SubscribersBean subscribers;

            public String getSubUsername() {
                return subUsername;
            }

            public SubscribersBean getSubscribers() {
                return subscribers;
            }

            public static class SubscribersBean {
                private String createtime;
                private String username;
                /**
                 * level1Sub is an int while subPerNum is a string; member is a boolean that reads
                 * false when unset.
                 */
                private int level1Sub;
                private boolean member;
                private String subPerNum;
                private String pic;
                private String wxnumber;

                public String getCreatetime() {
                    return createtime;
                }

                public String getUsername() {
                    return username;
                }

                public int getLevel1Sub() {
                    return level1Sub;
                }

                public boolean isMember() {
                    return member;
                }

                public String getSubPerNum() {
                    return subPerNum;
                }

                public String getPic() {
                    return pic;
                }

                public String getWxnumber() {
                    return wxnumber;
                }
            }
        }
    }
}
