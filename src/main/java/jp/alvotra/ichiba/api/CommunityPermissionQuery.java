/*
 * Builds and decodes one GraphQL query that asks, for a given community and user, which permission
 * role map master ID applies. The two IDs travel together in Variables: communityId is the
 * argument of the community lookup, and userId is the argument of the nested int field. The Apollo
 * runtime takes QUERY_DOCUMENT, OPERATION_ID and Variables to compose the request, and parse hands
 * the response to Data.Mapper. Data.Mapper reads the nullable community, and Community.Mapper
 * reads __typename and the nullable integer directly, with no fragment. The result objects hold
 * final fields and lazily cache their string form and hash.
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

import org.jetbrains.annotations.NotNull;

public final class CommunityPermissionQuery implements Query<CommunityPermissionQuery.Data, CommunityPermissionQuery.Data, CommunityPermissionQuery.Variables> {

    /**
     * Returned by operationId() as a fixed, opaque identifier for this operation, which Apollo can
     * send in place of the document text.
     */
    public static final String OPERATION_ID = "5d0de819281ed5ae986be0828c93f0b3e34d3550738e3f79d902225f17442ff3";

    /**
     * The two variables are used at different levels: $communityId picks the community, and
     * $userId is the argument of the field inside it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CommunityPermission($communityId: ID!, $userId: ID!) {\n"
                    + "  community(communityId: $communityId) {\n"
                    + "    __typename\n"
                    + "    permissionRoleMapMasterId(userId: $userId)\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared instance; its string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CommunityPermission";
        }
    };

    private final CommunityPermissionQuery.Variables variables;

    /**
     * Both IDs are checked before Variables is created, so neither is ever null in the map or in
     * the marshaller.
     */
    public CommunityPermissionQuery(@NotNull String communityId, @NotNull String userId) {
        Utils.checkNotNull(communityId, "communityId == null");
        Utils.checkNotNull(userId, "userId == null");
        variables = new CommunityPermissionQuery.Variables(communityId, userId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CommunityPermissionQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new Data.Mapper, which creates its own Community.Mapper.
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    @Override
    public Response<Data> parse(BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads lead here. The parser reads the JSON response, decodes its data part
        // through responseFieldMapper(), and returns it in a Response together with any errors.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so they go through the stream-based overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Flags are autoPersistQueries false and withQueryDocument true, so the full query text is
        // sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean b, boolean b1, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags come from the caller. For example, true and false gives a persisted-query
        // body without the document.
        return OperationRequestBodyComposer.compose(this, b, b1, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped type, so the result is returned unchanged.
        return data;
    }

    public static final class Variables extends Operation.Variables {
        private final String communityId;
        private final String userId;
        /**
         * Transient, so it is left out of Java serialization. It is filled only by the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String communityId, String userId) {
            this.communityId = communityId;
            this.userId = userId;
            this.valueMap.put("communityId", communityId);
            // LinkedHashMap keeps insertion order, so valueMap() reports communityId before
            // userId.
            this.valueMap.put("userId", userId);
        }

        public String communityId() {
            return this.communityId;
        }

        public String userId() {
            return this.userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so the variables cannot change after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Both IDs go through the ID custom scalar, in the same order as the map,
                    // using whatever adapter the ScalarTypeAdapters supply.
                    writer.writeCustom("communityId", CustomType.ID, Variables.this.communityId);
                    writer.writeCustom("userId", CustomType.ID, Variables.this.userId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The community argument is bound to the communityId variable, and true marks the field
         * nullable.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1).put("communityId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "communityId").build()).build(), true, Collections.emptyList())};
        final CommunityPermissionQuery.Community community;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(CommunityPermissionQuery.Community community) {
            this.community = community;
        }

        public CommunityPermissionQuery.Community community() {
            return this.community;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // Writes null when there is no community instead of calling its marshaller.
                    writer.writeObject(Data.$responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
                }
            };
        }

        @NotNull
        public String toString() {
            if ($toString == null) {
                $toString = "Data{community=" + this.community + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CommunityPermissionQuery.Data) {
                    CommunityPermissionQuery.Data that = (CommunityPermissionQuery.Data) o;
                    // Null-safe comparison: two Data without a community are equal.
                    return this.community == null ? that.community == null : this.community.equals(that.community);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Worked value: with no community, h stays 1000003 after the xor with 0.
                h *= 1000003;
                h ^= (this.community == null) ? 0 : this.community.hashCode();
                // The hash is written before the volatile flag, so a reader that sees the flag
                // also sees the hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final CommunityPermissionQuery.Community.Mapper communityFieldMapper = new CommunityPermissionQuery.Community.Mapper();

            public Mapper() {
            }

            @NotNull
            @Override
            public Data map(@NotNull ResponseReader reader) {
                // The inner reader runs only when the community value is present; otherwise
                // community is null.
                final CommunityPermissionQuery.Community community = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<CommunityPermissionQuery.Community>() {
                    @Override
                    public CommunityPermissionQuery.Community read(@NotNull ResponseReader reader) {
                        return Mapper.this.communityFieldMapper.map(reader);
                    }
                });
                return new Data(community);
            }
        }
    }

    public static class Community {
        /**
         * Index 0 is the required __typename. Index 1 is the nullable (true) integer field, whose
         * userId argument is bound to the userId variable; this is how the second variable reaches
         * the server.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("permissionRoleMapMasterId", "permissionRoleMapMasterId", new UnmodifiableMapBuilder<String, Object>(1).put("userId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Integer permissionRoleMapMasterId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Community(@NotNull String __typename, Integer permissionRoleMapMasterId) {
            // Only __typename is required, so the constructor throws for it alone.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored as given, so a null value from the response stays null rather than becoming
            // 0.
            this.permissionRoleMapMasterId = permissionRoleMapMasterId;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public Integer permissionRoleMapMasterId() {
            return this.permissionRoleMapMasterId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(Community.$responseFields[0], Community.this.__typename);
                    // The Integer is passed to the writer as is, including null.
                    writer.writeInt(Community.$responseFields[1], Community.this.permissionRoleMapMasterId);
                }
            };
        }

        @NotNull
        public String toString() {
            if ($toString == null) {
                $toString = "Community{__typename=" + this.__typename + ", permissionRoleMapMasterId=" + this.permissionRoleMapMasterId + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CommunityPermissionQuery.Community) {
                    CommunityPermissionQuery.Community that = (CommunityPermissionQuery.Community) o;
                    // __typename is never null, so it is compared directly. The role ID uses a
                    // null-safe comparison.
                    return this.__typename.equals(that.__typename) && (this.permissionRoleMapMasterId == null ? that.permissionRoleMapMasterId == null : this.permissionRoleMapMasterId.equals(that.permissionRoleMapMasterId));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Worked shape: with a null role ID, h = (1000003 ^ typenameHash) * 1000003, and
                // the last xor adds 0. Int overflow wraps.
                h ^= (this.permissionRoleMapMasterId == null) ? 0 : this.permissionRoleMapMasterId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Community> {
            public Mapper() {
            }

            @NotNull
            @Override
            public Community map(@NotNull ResponseReader reader) {
                // Fields are read in the order they are declared in $responseFields. readInt
                // returns null when the value is null.
                String __typename = reader.readString(Community.$responseFields[0]);
                Integer permissionRoleMapMasterId = reader.readInt(Community.$responseFields[1]);
                return new Community(__typename, permissionRoleMapMasterId);
            }
        }
    }

    public static final class Builder {
        /**
         * Both fields stay unset until their setters run. The setters do not check for null.
         */
        private String communityId;
        private String userId;

        Builder() {
        }

        public CommunityPermissionQuery.Builder communityId(@NotNull String communityId) {
            this.communityId = communityId;
            return this;
        }

        public CommunityPermissionQuery.Builder userId(@NotNull String userId) {
            this.userId = userId;
            return this;
        }

        public CommunityPermissionQuery build() {
            // Each missing ID is rejected here with its own message, before the constructor checks
            // them again.
            Utils.checkNotNull(this.communityId, "communityId == null");
            Utils.checkNotNull(this.userId, "userId == null");
            return new CommunityPermissionQuery(this.communityId, this.userId);
        }
    }
}
