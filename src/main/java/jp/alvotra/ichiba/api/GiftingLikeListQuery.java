/*
 * Defines a GraphQL query for the Apollo runtime: for one community gifting, it fetches the
 * reports that match a report id and, under each, the reply comments that match an optional
 * comment id. Every report and reply carries the like list selected by GiftingLikeListFragment.
 * Callers create the query through Builder or the constructor, which captures the three variables.
 * The runtime composes the request body from the operation id, the document and the Variables
 * marshaller. It parses the response through Data.Mapper, which hands each nested object down
 * through the CommunityGifting, Report and ReplyComment mappers to the fragment mapper. Each
 * response class mirrors one level of the query, can be written back out by its marshaller in the
 * same field order, and caches its toString and hashCode.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import jp.alvotra.ichiba.api.fragment.GiftingLikeListFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GiftingLikeListQuery implements Query<GiftingLikeListQuery.Data, GiftingLikeListQuery.Data, GiftingLikeListQuery.Variables> {
  /**
   * Returned by operationId() and read by the request composer, which sends it with or instead of
   * the document text depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "a26c39b3ea1eeec040102531b4678800ac936cfe91ac5075dd887ec4d9ccba6e";

  /**
   * Minified once at class load. The fragment definition follows the query because the query
   * spreads it twice. The field names and the $giftingId, $reportId and $commentId variable names
   * must match the argument maps in the nested $responseFields arrays, since the mappers and
   * marshallers look fields up through those arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftingLikeList($giftingId: ID!, $reportId: ID!, $commentId: ID) {\n"
        + "  communityGifting(id: $giftingId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    reports(id: $reportId) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      ...GiftingLikeListFragment\n"
        + "      replyComments(id: $commentId) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        ...GiftingLikeListFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment GiftingLikeListFragment on CommunityGiftingComment {\n"
        + "  __typename\n"
        + "  likeList {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        voter {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          slug\n"
        + "          imageUserIconFullPath\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, because the name is fixed for every query built from this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftingLikeList";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request and parse of this instance
   * uses the same variable values.
   */
  private final GiftingLikeListQuery.Variables variables;

  /**
   * The check on commentId applies to the Input wrapper, not to its value. To leave the comment id
   * out, pass Input.absent(). giftingId and reportId are required because the document declares
   * them as ID!.
   */
  public GiftingLikeListQuery(String giftingId, String reportId, Input<String> commentId) {
    Utils.checkNotNull(giftingId, "giftingId == null");
    Utils.checkNotNull(reportId, "reportId == null");
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new GiftingLikeListQuery.Variables(giftingId, reportId, commentId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping, since the operation's data type and its wrapped type are the same class.
   */
  @Override
  public GiftingLikeListQuery.Data wrapData(GiftingLikeListQuery.Data data) {
    return data;
  }

  @Override
  public GiftingLikeListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper builds its own child mappers for each nested
   * level.
   */
  @Override
  public ResponseFieldMapper<GiftingLikeListQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the JSON response and builds Data through responseFieldMapper(), using the given
   * adapters for custom scalars such as ID.
   */
  @Override
  public Response<GiftingLikeListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftingLikeListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so both byte forms share the BufferedSource path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftingLikeListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftingLikeListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses no automatic persisting and includes the full document, so the server receives the
    // query text itself.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the variables step by step. giftingId and reportId are checked only in build(), so
   * they may be set in any order or reset before then.
   */
  public static final class Builder {
    private String giftingId;

    private String reportId;

    /**
     * Starts absent, so a query built without any commentId call sends no $commentId at all.
     */
    private Input<String> commentId = Input.absent();

    Builder() {
    }

    public Builder giftingId(String giftingId) {
      this.giftingId = giftingId;
      return this;
    }

    public Builder reportId(String reportId) {
      this.reportId = reportId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Passing null here
     * therefore sends an explicit null for $commentId, which differs from leaving it absent.
     */
    public Builder commentId(String commentId) {
      this.commentId = Input.fromNullable(commentId);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can restore the absent state with Input.absent(); a
     * null wrapper is rejected.
     */
    public Builder commentIdInput(Input<String> commentId) {
      this.commentId = Utils.checkNotNull(commentId, "commentId == null");
      return this;
    }

    /**
     * Fails here if either required id is unset, before any request is composed.
     */
    public GiftingLikeListQuery build() {
      Utils.checkNotNull(giftingId, "giftingId == null");
      Utils.checkNotNull(reportId, "reportId == null");
      return new GiftingLikeListQuery(giftingId, reportId, commentId);
    }
  }

  /**
   * Holds the operation's variables in two parallel forms: a name-to-value map and a marshaller
   * that writes the request JSON. Both apply the same rule for commentId.
   */
  public static final class Variables extends Operation.Variables {
    private final String giftingId;

    private final String reportId;

    private final Input<String> commentId;

    /**
     * Insertion-ordered, so the variables come out as giftingId, reportId, then commentId when
     * present. It is transient and rebuilt only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String giftingId, String reportId, Input<String> commentId) {
      this.giftingId = giftingId;
      this.reportId = reportId;
      this.commentId = commentId;
      this.valueMap.put("giftingId", giftingId);
      this.valueMap.put("reportId", reportId);
      // Only a defined Input adds the key. An absent commentId leaves two entries;
      // Input.fromNullable(null) gives three, with commentId mapped to null.
      if (commentId.defined) {
        this.valueMap.put("commentId", commentId.value);
      }
    }

    public String giftingId() {
      return giftingId;
    }

    public String reportId() {
      return reportId;
    }

    public Input<String> commentId() {
      return commentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each id through the CustomType.ID adapter. It skips commentId under the same
      // defined test as valueMap, so the JSON body and the map always agree on which keys exist.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("giftingId", CustomType.ID, giftingId);
          writer.writeCustom("reportId", CustomType.ID, reportId);
          if (commentId.defined) {
            writer.writeCustom("commentId", CustomType.ID, commentId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: communityGifting, whose id argument is bound to $giftingId. The true flag marks
     * the field optional, so a null response value is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityGifting", "communityGifting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "giftingId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no gifting for the given id.
     */
    final CommunityGifting communityGifting;

    /**
     * These three cache fields are volatile and transient. Two threads racing on first use both
     * compute the same value, so the race is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityGifting communityGifting) {
      this.communityGifting = communityGifting;
    }

    public CommunityGifting communityGifting() {
      return this.communityGifting;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing gifting rather than skipping the field, so the output keeps
          // the key.
          writer.writeObject($responseFields[0], Data.this.communityGifting != null ? Data.this.communityGifting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communityGifting=" + communityGifting
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut; otherwise only the nullable communityGifting is compared.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.communityGifting == null) ? (that.communityGifting == null) : this.communityGifting.equals(that.communityGifting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash of 0 is a legal value and cannot serve
      // as the "not yet computed" marker.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null communityGifting the result is 1 × 1000003 XOR 0 = 1000003.
        h *= 1000003;
        h ^= (communityGifting == null) ? 0 : communityGifting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single top-level field and delegates the nested object to a reusable
     * CommunityGifting.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CommunityGifting.Mapper communityGiftingFieldMapper = new CommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CommunityGifting communityGifting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityGifting>() {
          @Override
          public CommunityGifting read(ResponseReader reader) {
            return communityGiftingFieldMapper.map(reader);
          }
        });
        return new Data(communityGifting);
      }
    }
  }

  public static class CommunityGifting {
    /**
     * The index order (0 __typename, 1 id, 2 reports) is relied on by both marshaller() and
     * Mapper.map. __typename and id are required, while reports is optional and takes $reportId as
     * its id argument.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reports", "reports", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reportId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Report> reports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityGifting(String __typename, String id, List<Report> reports) {
      // Rejects a null __typename or id, matching the non-optional response fields; a null reports
      // list is kept as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.reports = reports;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Report> reports() {
      return this.reports;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityGifting.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityGifting.this.id);
          // Each report writes itself through its own marshaller. A null list reaches writeList
          // unchanged and is left to the writer to handle.
          writer.writeList($responseFields[2], CommunityGifting.this.reports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Report $item : (List<Report>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityGifting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "reports=" + reports
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityGifting) {
        CommunityGifting that = (CommunityGifting) o;
        // Compares every field. reports may be null, so it is compared null-safely, while
        // __typename and id cannot be null after construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.reports == null) ? (that.reports == null) : this.reports.equals(that.reports));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds each field in declaration order by multiplying by 1000003 and XOR-ing its hash, so
        // the same fields in a different order give a different result; a null reports list adds
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (reports == null) ? 0 : reports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityGifting> {
      final Report.Mapper reportFieldMapper = new Report.Mapper();

      /**
       * Reads the fields in the same index order that the marshaller writes them.
       */
      @Override
      public CommunityGifting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is read through the scalar adapter registered for CustomType.ID; the cast expects
        // that adapter to produce a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each list item is read as a nested object by one shared Report.Mapper, so the whole list
        // reuses that single mapper.
        final List<Report> reports = reader.readList($responseFields[2], new ResponseReader.ListReader<Report>() {
          @Override
          public Report read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Report>() {
              @Override
              public Report read(ResponseReader reader) {
                return reportFieldMapper.map(reader);
              }
            });
          }
        });
        return new CommunityGifting(__typename, id, reports);
      }
    }
  }

  public static class Report {
    /**
     * Same layout as CommunityGifting, except that index 2 is replyComments, whose id argument is
     * bound to $commentId. The fragment's fields are not listed here; Fragments.Mapper reads them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("replyComments", "replyComments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "commentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<ReplyComment> replyComments;

    /**
     * Required, because every report in the document spreads GiftingLikeListFragment.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Report(String __typename, String id, List<ReplyComment> replyComments, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.replyComments = replyComments;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<ReplyComment> replyComments() {
      return this.replyComments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Report.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Report.this.id);
          writer.writeList($responseFields[2], Report.this.replyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReplyComment $item : (List<ReplyComment>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Runs last, on the same writer, so the fragment's fields are written flat onto the
          // report object next to __typename, id and replyComments instead of under a nested key.
          Report.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Report{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "replyComments=" + replyComments + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Report) {
        Report that = (Report) o;
        // The fragments are part of equality, so two reports with the same id but different like
        // lists are not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.replyComments == null) ? (that.replyComments == null) : this.replyComments.equals(that.replyComments))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (replyComments == null) ? 0 : replyComments.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the parsed GiftingLikeListFragment for a report. The fragment is read from the
     * report's own JSON object, not from a nested one.
     */
    public static class Fragments {
      final GiftingLikeListFragment giftingLikeListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GiftingLikeListFragment giftingLikeListFragment) {
        this.giftingLikeListFragment = Utils.checkNotNull(giftingLikeListFragment, "giftingLikeListFragment == null");
      }

      public GiftingLikeListFragment giftingLikeListFragment() {
        return this.giftingLikeListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object, which keeps
            // the output the same shape as the response that was read.
            writer.writeFragment(giftingLikeListFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "giftingLikeListFragment=" + giftingLikeListFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.giftingLikeListFragment.equals(that.giftingLikeListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= giftingLikeListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions, so the fragment is read
         * for every report object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final GiftingLikeListFragment.Mapper giftingLikeListFragmentFieldMapper = new GiftingLikeListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the same object reader to the fragment mapper, which picks its
          // fields (such as likeList) out of the current report's JSON.
          final GiftingLikeListFragment giftingLikeListFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GiftingLikeListFragment>() {
            @Override
            public GiftingLikeListFragment read(ResponseReader reader) {
              return giftingLikeListFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(giftingLikeListFragment);
        }
      }
    }

    /**
     * Holds one mapper per nested type and reuses them for every report in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Report> {
      final ReplyComment.Mapper replyCommentFieldMapper = new ReplyComment.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Report map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<ReplyComment> replyComments = reader.readList($responseFields[2], new ResponseReader.ListReader<ReplyComment>() {
          @Override
          public ReplyComment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReplyComment>() {
              @Override
              public ReplyComment read(ResponseReader reader) {
                return replyCommentFieldMapper.map(reader);
              }
            });
          }
        });
        // Called on the same reader after the plain fields, so the fragment sees the report's
        // object rather than a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Report(__typename, id, replyComments, fragments);
      }
    }
  }

  /**
   * Has no nested list of its own, only __typename, id and the same fragment spread as Report.
   */
  public static class ReplyComment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Required; a missing fragment fails the constructor rather than producing a half-built reply.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReplyComment(String __typename, String id, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReplyComment.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ReplyComment.this.id);
          // As in Report, the fragment's fields are written flat into this reply's object after
          // __typename and id.
          ReplyComment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyComment) {
        ReplyComment that = (ReplyComment) o;
        // Compares all three fields. None can be null after construction, so no null guards are
        // needed.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The same structure as Report.Fragments but a distinct type, so the fragments of a report and
     * of a reply are never equal to each other.
     */
    public static class Fragments {
      final GiftingLikeListFragment giftingLikeListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GiftingLikeListFragment giftingLikeListFragment) {
        this.giftingLikeListFragment = Utils.checkNotNull(giftingLikeListFragment, "giftingLikeListFragment == null");
      }

      public GiftingLikeListFragment giftingLikeListFragment() {
        return this.giftingLikeListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(giftingLikeListFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "giftingLikeListFragment=" + giftingLikeListFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.giftingLikeListFragment.equals(that.giftingLikeListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= giftingLikeListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type conditions, so the fragment is read for every reply comment object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final GiftingLikeListFragment.Mapper giftingLikeListFragmentFieldMapper = new GiftingLikeListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the reply's own object through the shared
          // GiftingLikeListFragment.Mapper.
          final GiftingLikeListFragment giftingLikeListFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GiftingLikeListFragment>() {
            @Override
            public GiftingLikeListFragment read(ResponseReader reader) {
              return giftingLikeListFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(giftingLikeListFragment);
        }
      }
    }

    /**
     * Builds each reply from its two plain fields followed by the fragment, all read from one
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyComment> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Must come after the plain fields and use the same reader, just as in Report.Mapper, so
        // that the fragment fields resolve against this reply's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReplyComment(__typename, id, fragments);
      }
    }
  }
}
