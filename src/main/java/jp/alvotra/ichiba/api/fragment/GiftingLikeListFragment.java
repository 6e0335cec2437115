/*
 * Immutable value classes that mirror the nested selection of a GraphQL fragment on a gifting
 * comment: fragment, then likeList, then a list of edges, then node, then voter. Each class keeps
 * a static $responseFields table. Its Mapper reads the fields from a ResponseReader in table
 * order, building child objects through the child's Mapper, and then calls the constructor. Its
 * marshaller() writes the same fields back to a ResponseWriter in the same order, recursing into
 * child marshallers. Equality and hashing are value-based, and toString and hashCode are cached on
 * first use.
 */
package jp.alvotra.ichiba.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import jp.alvotra.ichiba.api.type.CustomType;

public class GiftingLikeListFragment implements GraphqlFragment {
  /**
   * Query text for this fragment; its nested selection must match the $responseFields tables level
   * by level, so adding a selected field here also needs a table entry, a constructor parameter, a
   * Mapper read and a marshaller write in the matching class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GiftingLikeListFragment on CommunityGiftingComment {\n"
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
      + "}";

  /**
   * Index order is load-bearing: marshaller() and Mapper.map() address entries as [0] and [1]. The
   * boolean flag is false for __typename, which the constructor rejects when null, and true for
   * likeList, which may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("likeList", "likeList", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * May be null, because the likeList field is marked optional; each consumer of it below checks
   * for null first.
   */
  final LikeList likeList;

  /**
   * Lazily built by toString(); transient keeps it out of serialized form. Because every field is
   * final, two threads racing here can only compute and store equal strings.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Needed as a separate flag because 0 is a legitimate hash value and cannot mark "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public GiftingLikeListFragment(String __typename, LikeList likeList) {
    // Enforces the non-optional __typename entry; a null argument throws here rather than failing
    // later in equals or hashCode, which dereference it without a check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.likeList = likeList;
  }

  public String __typename() {
    return this.__typename;
  }

  public LikeList likeList() {
    return this.likeList;
  }

  /**
   * Returns a writer bound to this instance; nothing is written until the caller invokes marshal
   * with its ResponseWriter.
   */
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], GiftingLikeListFragment.this.__typename);
        // A null likeList is written as a null object; otherwise the nested LikeList marshaller
        // writes its own fields inside this object.
        writer.writeObject($responseFields[1], GiftingLikeListFragment.this.likeList != null ? GiftingLikeListFragment.this.likeList.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GiftingLikeListFragment{"
        + "__typename=" + __typename + ", "
        + "likeList=" + likeList
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftingLikeListFragment) {
      GiftingLikeListFragment that = (GiftingLikeListFragment) o;
      // __typename can be compared directly since the constructor guarantees it is non-null;
      // likeList needs the null-aware form, so two fragments with null likeList and the same
      // __typename are equal.
      return this.__typename.equals(that.__typename)
       && ((this.likeList == null) ? (that.likeList == null) : this.likeList.equals(that.likeList));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Hash recipe: start at 1, and for each field multiply by 1000003 then XOR in the field's
      // hash, with 0 for a null optional field. With __typename hash t and a null likeList, h =
      // ((1 * 1000003) ^ t) * 1000003 ^ 0. Int multiplication silently wraps on overflow.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (likeList == null) ? 0 : likeList.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one child mapper that is reused for every map call, so a single Mapper instance can
   * decode many responses.
   */
  public static final class Mapper implements ResponseFieldMapper<GiftingLikeListFragment> {
    final LikeList.Mapper likeListFieldMapper = new LikeList.Mapper();

    @Override
    public GiftingLikeListFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ObjectReader callback delegates the nested object to LikeList.Mapper; the result may
      // be null because the field is optional, and the constructor accepts that.
      final LikeList likeList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LikeList>() {
        @Override
        public LikeList read(ResponseReader reader) {
          return likeListFieldMapper.map(reader);
        }
      });
      return new GiftingLikeListFragment(__typename, likeList);
    }
  }

  /**
   * Connection wrapper holding the like edges; same structure as the outer class, with a
   * list-valued second field.
   */
  public static class LikeList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable, since the edges entry is optional; element order is kept from the response and
     * affects equals and hashCode.
     */
    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LikeList(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], LikeList.this.__typename);
          // writeList passes the edges list to the ListWriter, which emits one nested object per
          // element. Each element must be non-null, since marshaller() is called on it.
          writer.writeList($responseFields[1], LikeList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // items arrives as a raw List, so this cast is unchecked; it is the reason for the
              // @SuppressWarnings on marshaller().
              for (Edge $item : (List<Edge>) items) {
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
        $toString = "LikeList{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikeList) {
        LikeList that = (LikeList) o;
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        // List.hashCode combines each Edge hash in order, so the same edges in a different order
        // normally give a different hash, matching List.equals.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LikeList> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public LikeList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and decoded by the single reused Edge.Mapper; the
        // returned list may be null because the field is optional.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new LikeList(__typename, edges);
      }
    }
  }

  /**
   * One entry in the edges list; it wraps an optional node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Edge.this.__typename);
          // Same null handling as the parent level: a null node is written as a null object,
          // otherwise the nested Node marshaller is used.
          writer.writeObject($responseFields[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates the nested node object to Node.Mapper; a null result is kept as a null node.
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * Wraps the optional voter for one like.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("voter", "voter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable, matching the optional voter entry at index 1.
     */
    final Voter voter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Voter voter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.voter = voter;
    }

    public String __typename() {
      return this.__typename;
    }

    public Voter voter() {
      return this.voter;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          // Writes the voter's five fields nested under this node, or a null object if voter is
          // null.
          writer.writeObject($responseFields[1], Node.this.voter != null ? Node.this.voter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "voter=" + voter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && ((this.voter == null) ? (that.voter == null) : this.voter.equals(that.voter));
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
        h ^= (voter == null) ? 0 : voter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Voter.Mapper voterFieldMapper = new Voter.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Voter voter = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Voter>() {
          @Override
          public Voter read(ResponseReader reader) {
            return voterFieldMapper.map(reader);
          }
        });
        return new Node(__typename, voter);
      }
    }
  }

  /**
   * Leaf of the tree: the user who gave a like. It has no child mapper, and all five fields are
   * read and written directly.
   */
  public static class Voter {
    /**
     * Three entries are non-optional (__typename, id, name) and are null-checked in the
     * constructor; slug and imageUserIconFullPath are optional. id is declared with the custom
     * scalar CustomType.ID rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String slug;

    final String imageUserIconFullPath;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Voter(String __typename, String id, String name, String slug, String imageUserIconFullPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id and name are required here, which lets equals and hashCode call their methods without
      // null checks.
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.slug = slug;
      this.imageUserIconFullPath = imageUserIconFullPath;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String slug() {
      return this.slug;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Voter.this.__typename);
          // The cast is needed because the table's element type is ResponseField, while
          // writeCustom requires the CustomTypeField produced by forCustomType at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Voter.this.id);
          writer.writeString($responseFields[2], Voter.this.name);
          writer.writeString($responseFields[3], Voter.this.slug);
          writer.writeString($responseFields[4], Voter.this.imageUserIconFullPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Voter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Voter) {
        Voter that = (Voter) o;
        // Compares all five fields; the two optional ones use the null-aware form, so null equals
        // only null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR recipe as the other levels, applied over five fields in
        // declaration order, with null slug or imageUserIconFullPath contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Voter> {
      @Override
      public Voter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object, so the cast assumes the ID scalar is decoded to a
        // String; any other decoded type would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String imageUserIconFullPath = reader.readString($responseFields[4]);
        // A null id or name from the response makes this constructor throw, so a malformed voter
        // fails the whole map call.
        return new Voter(__typename, id, name, slug, imageUserIconFullPath);
      }
    }
  }
}
