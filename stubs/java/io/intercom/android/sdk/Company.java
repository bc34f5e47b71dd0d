// Stand-in for the Intercom SDK's Company (see Intercom.java): only the members this app calls.
package io.intercom.android.sdk;

public class Company {
    private final String name;
    private final String companyId;

    private Company(Builder builder) {
        name = builder.name;
        companyId = builder.companyId;
    }

    public static class Builder {
        private String name;
        private String companyId;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Company build() {
            return new Company(this);
        }
    }
}
