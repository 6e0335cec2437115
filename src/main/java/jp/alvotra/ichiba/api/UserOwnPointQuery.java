/*
 * Describes a GraphQL query with no variables that fetches the current user's point value and maps
 * the reply into immutable value objects. The request body is built from QUERY_DOCUMENT, the
 * operation id and the library's empty variables. parse passes the reply to the Apollo parser,
 * which uses Data.Mapper to read the user object and User.Mapper to read its __typename and point.
 * Data and User can be written back out through marshallers that use the same field tables as the
 * mappers, and both cache their toString and hash code after first use.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses the library's generic Operation.Variables as the variables type, since the query declares
 * none.
 */
public final class UserOwnPointQuery implements Query<UserOwnPointQuery.Data, UserOwnPointQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "02a511a6b2d41417f0be276630bbfd3b38f8c2cdaf665d0c2dbbb9503502f3ae";

    /**
     * The minified text must keep the field names point and __typename in step with
     * User.$responseFields, or the mapper reads keys the reply lacks.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                    "query UserOwnPoint {\n" +
                        "  user {\n" +
                        "    __typename\n" +
                        "    point\n" +
                        "  }\n" +
                    "}"
            );

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UserOwnPoint";
        }
    };

    /**
     * Every instance returns the library's empty variables, so the request carries no variable
     * values.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public UserOwnPointQuery() {
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Operation.Variables variables() {
        return variables;
    }

    public ResponseFieldMapper<UserOwnPointQuery.Data> responseFieldMapper() {
        return new UserOwnPointQuery.Data.Mapper();
    }

    public static UserOwnPointQuery.Builder builder() {
        return new UserOwnPointQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<UserOwnPointQuery.Data> parse(BufferedSource source,
                                                  ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so both input forms share the BufferedSource path. The
     * one-argument overloads add ScalarTypeAdapters.DEFAULT and route here too.
     */
    public Response<UserOwnPointQuery.Data> parse(ByteString byteString,
                                                  ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<UserOwnPointQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<UserOwnPointQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for the first flag and true for sendQueryDocument, following the three-argument
     * overload's parameter order, so the query text is included.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(boolean streamTokenEnabledForClient,
                                         boolean sendQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, streamTokenEnabledForClient, sendQueryDocument, scalarTypeAdapters);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Data is both the raw and the wrapped type for this query, so the value is returned
     * unchanged.
     */
    public UserOwnPointQuery.Data wrapData(UserOwnPointQuery.Data data) {
        return data;
    }

    /**
     * Has nothing to configure; build returns a new query, just as the public constructor does.
     */
    public static final class Builder {
        Builder() {
        }

        public UserOwnPointQuery build() {
            return new UserOwnPointQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Optional is false, marking user as non-null. Index 0 is used by both the marshaller and
         * the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final UserOwnPointQuery.User user;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejecting null here means mapping fails if the reply's user object is null.
         */
        public Data(UserOwnPointQuery.User user) {
            this.user = Utils.checkNotNull(user, "user == null");
        }

        public UserOwnPointQuery.User user() {
            return user;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], user.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserOwnPointQuery.Data) {
                UserOwnPointQuery.Data that = (UserOwnPointQuery.Data) o;
                return this.user.equals(that.user);
            }
            return false;
        }

        /**
         * Cached after the first call; the flag is written after the value, so a thread that sees
         * the flag also sees the hash. For example, 1 * 1000003 = 1000003, which is then XORed
         * with user.hashCode().
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UserOwnPointQuery.Data> {
            final UserOwnPointQuery.User.Mapper userFieldMapper = new UserOwnPointQuery.User.Mapper();

            public UserOwnPointQuery.Data map(ResponseReader reader) {
                // The callback reuses this mapper's single User.Mapper on a reader for the nested
                // user object.
                final UserOwnPointQuery.User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserOwnPointQuery.User>() {
                    public UserOwnPointQuery.User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                return new UserOwnPointQuery.Data(user);
            }
        }
    }

    public static class User {
        /**
         * __typename at index 0 is required. point at index 1 is optional (true), so it may be
         * null. The marshaller and Mapper both rely on these indices.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("point", "point", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer point;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, Integer point) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored without a check, because a null point is allowed.
            this.point = point;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer point() {
            return this.point;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], User.this.__typename);
                    // Passes the Integer as is, including null when the user has no point value.
                    writer.writeInt($responseFields[1], User.this.point);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{"
                        + "__typename=" + this.__typename + ", "
                        + "point=" + this.point
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof UserOwnPointQuery.User) {
                    UserOwnPointQuery.User that = (UserOwnPointQuery.User) o;
                    // A null point equals only another null point; __typename never needs a null
                    // check because the constructor forbids it.
                    return this.__typename.equals(that.__typename)
                            && ((this.point == null) ? (that.point == null) : this.point.equals(that.point));

                }
                return false;
            }
        }

        /**
         * With t as the __typename hash and point 5, h = ((1000003 ^ t) * 1000003) ^ 5, because an
         * Integer hashes to its own value. A null point XORs in 0, so a null point and a point of
         * 0 share a hash, though equals still tells them apart.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.point == null) ? 0 : this.point.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UserOwnPointQuery.User> {
            public UserOwnPointQuery.User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The optional point may be null; it passes straight to the constructor, which
                // accepts that.
                final Integer point = reader.readInt($responseFields[1]);
                return new UserOwnPointQuery.User(__typename, point);
            }
        }
    }
}
