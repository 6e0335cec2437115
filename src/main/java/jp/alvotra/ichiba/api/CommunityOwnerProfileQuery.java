/*
 * Builds and decodes one GraphQL query that looks up a community by ID and reads its owner-profile
 * fields through a shared fragment. A caller creates the query from a community ID, either
 * directly or through Builder. The Apollo runtime then takes QUERY_DOCUMENT, OPERATION_ID and
 * Variables to compose the request body, and passes the response bytes to parse. Decoding runs
 * from Data.Mapper, which reads the nullable community object, to Community.Mapper, which reads
 * __typename and hands the same object to Fragments.Mapper and then to the fragment's own mapper.
 * The result classes hold final fields and lazily cache their string form and hash.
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

import jp.alvotra.ichiba.api.fragment.CommunityOwnerProfileFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CommunityOwnerProfileQuery implements Query<CommunityOwnerProfileQuery.Data, CommunityOwnerProfileQuery.Data, CommunityOwnerProfileQuery.Variables> {
    /**
     * Returned by operationId() as a fixed, opaque identifier for this operation. Apollo can send
     * it instead of the full document when persisted queries are used.
     */
    public static final String OPERATION_ID = "260dbc070039224fc1ff4b3277fd51af0ec13df628bd46064817cae29f2a2ca0";

    /**
     * Minified once, when the class loads. The fragment definition is appended after the query
     * because the selection spreads it. The fields listed there are decoded by
     * CommunityOwnerProfileFragment.Mapper by name, so any change to the list has to match that
     * mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CommunityOwnerProfile($communityId: ID!) {\n"
                    + "  community(communityId: $communityId) {\n"
                    + "    __typename\n"
                    + "    ...CommunityOwnerProfileFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment CommunityOwnerProfileFragment on Community {\n"
                    + "  __typename\n"
                    + "  catchphrase\n"
                    + "  aboutMeImage\n"
                    + "  aboutMeText\n"
                    + "  aboutMeVideo\n"
                    + "  wishImage\n"
                    + "  wishText\n"
                    + "  wishVideo\n"
                    + "  dreamImage\n"
                    + "  dreamText\n"
                    + "  dreamVideo\n"
                    + "}"
    );

    /**
     * One shared instance returned by name(); its string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CommunityOwnerProfile";
        }
    };

    private final CommunityOwnerProfileQuery.Variables variables;

    /**
     * Rejects a null ID at construction, so Variables never holds null even when the Builder is
     * bypassed.
     */
    public CommunityOwnerProfileQuery(@NotNull String communityId) {
        Utils.checkNotNull(communityId, "communityId == null");
        // Variables is built once here and returned by variables() for the life of the query.
        variables = new CommunityOwnerProfileQuery.Variables(communityId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CommunityOwnerProfileQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call creates a new Data.Mapper, which in turn creates its nested Community and
        // Fragments mappers.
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
        // Every other parse overload ends here. SimpleOperationResponseParser reads the JSON
        // response, decodes the data part with responseFieldMapper(), and returns it in a Response
        // together with any errors the server reported.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input and
        // stream input share one parse path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses the default scalar adapters, so ID values are decoded with the library's built-in
        // handling.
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
        // The flags passed are autoPersistQueries false and withQueryDocument true, so the body
        // carries the full query text rather than only the operation ID.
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
        // Lets the caller choose both flags. For example, true and false asks for an automatic
        // persisted-query body without the document text.
        return OperationRequestBodyComposer.compose(this, b, b1, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped result type of this Query, so the value passes
        // through unchanged.
        return data;
    }

    /**
     * Holds the single community ID in two forms: as a field used by marshaller(), and as a
     * name-to-value entry in the map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String communityId;
        /**
         * Transient, so the map is left out of Java serialization. It is filled only in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String communityId) {
            this.communityId = communityId;
            this.valueMap.put("communityId", communityId);
        }

        public String communityId() {
            return this.communityId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables after the query
            // exists.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Writes the value through the ID custom scalar, so the configured
                    // ScalarTypeAdapters decide its JSON form.
                    writer.writeCustom("communityId", CustomType.ID, Variables.this.communityId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the top-level community field. Its communityId argument is bound to the
         * variable of the same name, and the true flag marks the field nullable, so a response
         * without a community still maps to a Data.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1).put("communityId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "communityId").build()).build(), true, Collections.emptyList())};
        final CommunityOwnerProfileQuery.Community community;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(CommunityOwnerProfileQuery.Community community) {
            this.community = community;
        }

        public CommunityOwnerProfileQuery.Community community() {
            return this.community;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // A missing community is written as null instead of calling marshaller() on
                    // it.
                    writer.writeObject(Data.$responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
                }
            };
        }

        @NotNull
        public String toString() {
            // Builds the text on first use and caches it. A race between threads can only build
            // the same text twice.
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
                if (o instanceof CommunityOwnerProfileQuery.Data) {
                    CommunityOwnerProfileQuery.Data that = (CommunityOwnerProfileQuery.Data) o;
                    // Null-safe comparison: two Data that both lack a community are equal.
                    return this.community == null ? that.community == null : this.community.equals(that.community);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked value: with no community, h = 1 * 1000003 = 1000003, and xor with 0
                // leaves it unchanged.
                int h = 1;
                h *= 1000003;
                h ^= (this.community == null) ? 0 : this.community.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag as true also sees the finished hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every community object it reads.
             */
            final CommunityOwnerProfileQuery.Community.Mapper communityFieldMapper = new CommunityOwnerProfileQuery.Community.Mapper();

            public Mapper() {
            }

            @NotNull
            @Override
            public Data map(@NotNull ResponseReader reader) {
                // readObject calls the inner reader only when the community value is present.
                // Otherwise community stays null and a Data is still built around it.
                final CommunityOwnerProfileQuery.Community community = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<CommunityOwnerProfileQuery.Community>() {
                    @Override
                    public CommunityOwnerProfileQuery.Community read(@NotNull ResponseReader reader) {
                        return CommunityOwnerProfileQuery.Data.Mapper.this.communityFieldMapper.map(reader);
                    }
                });
                return new Data(community);
            }
        }
    }

    public static class Community {
        /**
         * __typename is declared non-nullable (false). The mapper and marshaller below use only
         * the entry at index 0.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final CommunityOwnerProfileQuery.Community.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Community(@NotNull String __typename, @NotNull CommunityOwnerProfileQuery.Community.Fragments fragments) {
            // Both parts are required. Utils.checkNotNull throws instead of storing null, which
            // lets equals, hashCode and the marshaller use them without null checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public CommunityOwnerProfileQuery.Community.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(Community.$responseFields[0], Community.this.__typename);
                    // The fragment's fields are written into the same writer after __typename, so
                    // they land in the same JSON object rather than under a separate key.
                    Community.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @NotNull
        public String toString() {
            if ($toString == null) {
                $toString = "Community{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CommunityOwnerProfileQuery.Community) {
                    CommunityOwnerProfileQuery.Community that = (CommunityOwnerProfileQuery.Community) o;
                    // Neither field can be null because of the constructor checks, so they are
                    // compared directly.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Worked shape: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int
                // multiplication wrapping on overflow.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Community> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            @NotNull
            @Override
            public Community map(@NotNull ResponseReader reader) {
                // __typename is read first. The fragment mapper then reads the remaining fields
                // from the same reader, positioned on the same object.
                final String __typename = reader.readString(Community.$responseFields[0]);
                final CommunityOwnerProfileQuery.Community.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Community(__typename, fragments);
            }
        }

        public static class Fragments {
            final CommunityOwnerProfileFragment communityOwnerProfileFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull CommunityOwnerProfileFragment communityOwnerProfileFragment) {
                // If the fragment reader yields null, construction fails here with a
                // NullPointerException carrying this message.
                this.communityOwnerProfileFragment = Utils.checkNotNull(communityOwnerProfileFragment, "communityOwnerProfileFragment == null");
            }

            @NotNull
            public CommunityOwnerProfileFragment communityOwnerProfileFragment() {
                return this.communityOwnerProfileFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(@NotNull ResponseWriter writer) {
                        // writeFragment merges the fragment's own fields into the current object.
                        writer.writeFragment(Fragments.this.communityOwnerProfileFragment.marshaller());
                    }
                };
            }

            @NotNull
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{communityOwnerProfileFragment=" + this.communityOwnerProfileFragment + "}";
                }

                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof CommunityOwnerProfileQuery.Community.Fragments) {
                        CommunityOwnerProfileQuery.Community.Fragments that = (CommunityOwnerProfileQuery.Community.Fragments) o;
                        return this.communityOwnerProfileFragment.equals(that.communityOwnerProfileFragment);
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
                    h ^= this.communityOwnerProfileFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }

                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with an empty list of conditions; no type
                 * condition is attached to limit when the fragment is read.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CommunityOwnerProfileFragment.Mapper communityOwnerProfileFragmentFieldMapper = new CommunityOwnerProfileFragment.Mapper();

                public Mapper() {
                }

                @NotNull
                @Override
                public Fragments map(@NotNull ResponseReader reader) {
                    // The inner reader delegates to the fragment's mapper, which decodes the
                    // profile fields listed in the fragment part of QUERY_DOCUMENT.
                    final CommunityOwnerProfileFragment communityOwnerProfileFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityOwnerProfileFragment>() {
                        @Override
                        public CommunityOwnerProfileFragment read(@NotNull ResponseReader reader) {
                            return Mapper.this.communityOwnerProfileFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(communityOwnerProfileFragment);
                }
            }
        }
    }

    public static final class Builder {
        /**
         * Holds the value until build(). The setter stores whatever it is given, including null.
         */
        private String communityId;

        Builder() {
        }

        public CommunityOwnerProfileQuery.Builder communityId(@NotNull String communityId) {
            this.communityId = communityId;
            return this;
        }

        public CommunityOwnerProfileQuery build() {
            // Null is rejected here at build time, and the constructor checks it once more.
            Utils.checkNotNull(this.communityId, "communityId == null");
            return new CommunityOwnerProfileQuery(this.communityId);
        }
    }
}
