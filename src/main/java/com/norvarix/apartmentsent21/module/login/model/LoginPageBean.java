/*
 * Holds the parsed login-page reply: status code and message at the top, then the platform name,
 * service phone and a nested group with the two agreement links. All of these are Strings with
 * plain getters and setters.
 */
package com.norvarix.apartmentsent21.module.login.model;

/**
 * Server reply for the login page: platform name, hotline and the two agreement links.
 */
public class LoginPageBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Platform name as text.
         */
        private String platform_name;
        /**
         * Service hotline as text, kept as given, so a leading zero or a dash survives.
         */
        private String service_phone;
        /**
         * Null when no agreement links were set, so check it before reading privacy or user.
         */
        private ProtocolBean protocol;

        public String getPlatform_name() {
            return platform_name;
        }

        public void setPlatform_name(String platform_name) {
            this.platform_name = platform_name;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public ProtocolBean getProtocol() {
            return protocol;
        }

        public void setProtocol(ProtocolBean protocol) {
            this.protocol = protocol;
        }

        /**
         * Links of the privacy policy and the user agreement.
         */
        public static class ProtocolBean {

            private String privacy;
            /**
             * A String link, not a user record.
             */
            private String user;

            public String getPrivacy() {
                return privacy;
            }

            public void setPrivacy(String privacy) {
                this.privacy = privacy;
            }

            public String getUser() {
                return user;
            }

            public void setUser(String user) {
                this.user = user;
            }
        }
    }
}
