package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 我的团队 (rebate/subPer). */
public class FenxaingBean {

    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean {
        private int allSub;
        private int level1All;
        private int level2All;
        private PerSubBean perSub;
        private List<SubListBean> subList;

        public int getAllSub() {
            return allSub;
        }

        public void setAllSub(int allSub) {
            this.allSub = allSub;
        }

        public int getLevel1All() {
            return level1All;
        }

        public void setLevel1All(int level1All) {
            this.level1All = level1All;
        }

        public int getLevel2All() {
            return level2All;
        }

        public void setLevel2All(int level2All) {
            this.level2All = level2All;
        }

        public PerSubBean getPerSub() {
            return perSub;
        }

        public void setPerSub(PerSubBean perSub) {
            this.perSub = perSub;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /** 推荐人 */
        public static class PerSubBean {
            private String username;
            private String wxnumber;
            private String subPerNum;
            private String teamCrown;
            private UsersBean users;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWxnumber() {
                return wxnumber;
            }

            public void setWxnumber(String wxnumber) {
                this.wxnumber = wxnumber;
            }

            public String getSubPerNum() {
                return subPerNum;
            }

            public void setSubPerNum(String subPerNum) {
                this.subPerNum = subPerNum;
            }

            public String getTeamCrown() {
                return teamCrown;
            }

            public void setTeamCrown(String teamCrown) {
                this.teamCrown = teamCrown;
            }

            public UsersBean getUsers() {
                return users;
            }

            public void setUsers(UsersBean users) {
                this.users = users;
            }

            public static class UsersBean {
                private String pic;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }

        /** 团队成员 */
        public static class SubListBean {
            private String subUsername;
            private SubscribersBean subscribers;

            public String getSubUsername() {
                return subUsername;
            }

            public void setSubUsername(String subUsername) {
                this.subUsername = subUsername;
            }

            public SubscribersBean getSubscribers() {
                return subscribers;
            }

            public void setSubscribers(SubscribersBean subscribers) {
                this.subscribers = subscribers;
            }

            public static class SubscribersBean {
                private String createtime;
                private String username;
                private int level1Sub;
                private boolean member;
                private String subPerNum;
                private String pic;
                private String wxnumber;

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public int getLevel1Sub() {
                    return level1Sub;
                }

                public void setLevel1Sub(int level1Sub) {
                    this.level1Sub = level1Sub;
                }

                public boolean isMember() {
                    return member;
                }

                public void setMember(boolean member) {
                    this.member = member;
                }

                public String getSubPerNum() {
                    return subPerNum;
                }

                public void setSubPerNum(String subPerNum) {
                    this.subPerNum = subPerNum;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getWxnumber() {
                    return wxnumber;
                }

                public void setWxnumber(String wxnumber) {
                    this.wxnumber = wxnumber;
                }
            }
        }
    }
}
