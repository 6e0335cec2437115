/*
 * Describes a GraphQL query that asks whether the current user follows the community given by a
 * single ID variable, and turns the reply into immutable value objects. A caller creates the query
 * through the constructor or the Builder. Both reject a null communityId and wrap it in Variables.
 * The request body is composed from QUERY_DOCUMENT, the operation id and those variables. On the
 * way back, parse hands the bytes to the Apollo parser, which gets Data.Mapper from
 * responseFieldMapper; that mapper reads the user object and passes its fields to User.Mapper.
 * Data and User can also be written back out through marshallers that use the same field tables as
 * the mappers.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserFollowingStatusQuery implements Query<UserFollowingStatusQuery.Data, UserFollowingStatusQuery.Data, UserFollowingStatusQuery.Variables> {
    public static final String OPERATION_ID = "c729d168a7e9521d5d15fa0605ef72aeac20acc65c34848af5dd50458f3c9287";

    /**
     * The query text is minified once, when the class loads. The field names and the $communityId
     * argument here must match the names in User.$responseFields and in Variables, or the mappers
     * will look for keys the reply does not contain.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                    "query UserFollowingStatus($communityId: ID!) {\n" +
                        "  user {\n" +
                        "    __typename\n" +
                        "    isFollowing(communityId: $communityId)\n" +
                        "  }\n" +
                    "}"
            );

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UserFollowingStatus";
        }
    };

    private final UserFollowingStatusQuery.Variables variables;

    /**
     * Fails fast on a null community id, so a query created here never carries a null variable
     * into the request body.
     */
    public UserFollowingStatusQuery(String communityId) {
        Utils.checkNotNull(communityId, "communityId == null");
        variables = new UserFollowingStatusQuery.Variables(communityId);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public UserFollowingStatusQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call; the parser uses it to turn the top-level response object
     * into Data.
     */
    public ResponseFieldMapper<UserFollowingStatusQuery.Data> responseFieldMapper() {
        return new UserFollowingStatusQuery.Data.Mapper();
    }

    public static UserFollowingStatusQuery.Builder builder() {
        return new UserFollowingStatusQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<UserFollowingStatusQuery.Data> parse(BufferedSource source,
                                                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so both input forms share the BufferedSource path. The two
     * one-argument overloads below fill in ScalarTypeAdapters.DEFAULT and end up on the same path.
     */
    public Response<UserFollowingStatusQuery.Data> parse(ByteString byteString,
                                                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<UserFollowingStatusQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<UserFollowingStatusQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for the first flag and true for sendQueryDocument, following the parameter
     * order of the three-argument overload, so this overload and the next one include the query
     * text.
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
     * Data is both the raw and the wrapped type in this query's type parameters, so no conversion
     * is needed.
     */
    public UserFollowingStatusQuery.Data wrapData(UserFollowingStatusQuery.Data data) {
        return data;
    }

    /**
     * Lets the id be set in steps; build rejects a builder whose communityId was never set or was
     * set to null.
     */
    public static final class Builder {
        private String communityId;

        Builder() {
        }

        public UserFollowingStatusQuery.Builder communityId(String communityId) {
            this.communityId = communityId;
            return this;
        }

        public UserFollowingStatusQuery build() {
            Utils.checkNotNull(communityId, "communityId == null");
            return new UserFollowingStatusQuery(communityId);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order and is transient. valueMap exposes it only through a read-only
         * view, so callers cannot add or change variables through that map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String communityId;

        Variables(String communityId) {
            this.communityId = communityId;
            valueMap.put("communityId", communityId);
        }

        public String communityId() {
            return communityId;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes communityId as the ID custom scalar, so the scalar adapters given to
         * composeRequestBody decide how it is encoded in the request.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("communityId", CustomType.ID, communityId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Optional is false here, marking user as non-null to match the constructor check. Index 0
         * is shared by the marshaller and the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final UserFollowingStatusQuery.User user;

        /**
         * The cached string and hash rely on user being final: once computed, they stay correct
         * for the life of the object.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UserFollowingStatusQuery.User user) {
            this.user = Utils.checkNotNull(user, "user == null");
        }

        public UserFollowingStatusQuery.User user() {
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
            if (o instanceof UserFollowingStatusQuery.Data) {
                UserFollowingStatusQuery.Data that = (UserFollowingStatusQuery.Data) o;
                return this.user.equals(that.user);
            }
            return false;
        }

        /**
         * Computed on first use and then cached. Two threads may both compute it, but they get the
         * same value. $hashCode is written before the volatile flag, so a thread that sees the
         * flag set also sees the stored hash. For example, h starts at 1, becomes 1000003, and is
         * then XORed with user.hashCode().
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

        public static final class Mapper implements ResponseFieldMapper<UserFollowingStatusQuery.Data> {
            final UserFollowingStatusQuery.User.Mapper userFieldMapper = new UserFollowingStatusQuery.User.Mapper();

            public UserFollowingStatusQuery.Data map(ResponseReader reader) {
                // readObject hands a reader for the nested user object to the callback, which
                // reuses the single User.Mapper held by this mapper. The Data constructor then
                // rejects a null user.
                final UserFollowingStatusQuery.User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserFollowingStatusQuery.User>() {
                    public UserFollowingStatusQuery.User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                return new UserFollowingStatusQuery.Data(user);
            }
        }
    }

    public static class User {
        /**
         * Index 0 is the non-null __typename and index 1 is the optional isFollowing. The argument
         * map of isFollowing binds its communityId argument to the operation variable of that name
         * rather than to a literal value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isFollowing", "isFollowing", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "communityId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Boolean isFollowing;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, Boolean isFollowing) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored as given, because the field is declared optional and may be null.
            this.isFollowing = isFollowing;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isFollowing() {
            return this.isFollowing;
        }

        /**
         * Writes the fields in the same order, and with the same table entries, that Mapper reads,
         * so marshalling and mapping stay in step.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], User.this.__typename);
                    writer.writeBoolean($responseFields[1], User.this.isFollowing);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{"
                        + "__typename=" + this.__typename + ", "
                        + "isFollowing=" + this.isFollowing
                        + "}";
            }
            return this.$toString;
        }

        /**
         * A null isFollowing equals only another null. __typename is compared directly because the
         * constructor forbids null there.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof UserFollowingStatusQuery.User) {
                    UserFollowingStatusQuery.User that = (UserFollowingStatusQuery.User) o;
                    return this.__typename.equals(that.__typename)
                            && ((this.isFollowing == null) ? (that.isFollowing == null) : this.isFollowing.equals(that.isFollowing));

                }
                return false;
            }
        }

        /**
         * Mixes both fields: with t as the __typename hash, h = ((1000003 ^ t) * 1000003) ^
         * flagHash. A null flag XORs in 0 and leaves the product unchanged; true XORs in Boolean's
         * 1231, and false XORs in 1237.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.isFollowing == null) ? 0 : this.isFollowing.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UserFollowingStatusQuery.User> {
            public UserFollowingStatusQuery.User map(ResponseReader reader) {
                // Reads each field through its table entry. The optional isFollowing may come back
                // null, which the constructor accepts, while a null __typename is rejected.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean isFollowing = reader.readBoolean($responseFields[1]);
                return new UserFollowingStatusQuery.User(__typename, isFollowing);
            }
        }
    }
}
