/*
 * Holds one user record from a GraphQL response as an immutable value, and converts it both ways
 * between that object and Apollo's response reader and writer. Each Mapper reads fields from a
 * ResponseReader in the order of its class's $responseFields array and passes them to a
 * constructor, which rejects null for required fields. Each marshaller walks the same array in the
 * same order to write the object back out. The nested sale status, latest price and social link
 * objects follow the same pattern, and the sale status also hands its data to a SaleStatusFragment
 * through its Fragments holder. Every class caches its string form and hash after first use, which
 * works only because all data fields are final.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.alvotra.ichiba.api.type.CustomType;

/**
 * Value type for one User selection; equality, hashing and the string form cover all eleven data
 * fields, and nested objects are compared through their own equals.
 */
public class OwnerUserForCommunityListFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection this class models; the saleStatus block spreads
   * SaleStatusFragment, so any document sent with this text must also include that fragment's
   * definition, as GraphQL requires for spreads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment OwnerUserForCommunityListFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  imageFullPath\n"
      + "  imageUserIconFullPath\n"
      + "  saleStatus {\n"
      + "    __typename\n"
      + "    ...SaleStatusFragment\n"
      + "  }\n"
      + "  inTradable\n"
      + "  name\n"
      + "  job\n"
      + "  slug\n"
      + "  bancorLatestPrice {\n"
      + "    __typename\n"
      + "    price\n"
      + "  }\n"
      + "  userSnsInfo {\n"
      + "    __typename\n"
      + "    facebook\n"
      + "    instagram\n"
      + "    twitter\n"
      + "    website\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors addressed by position: entry 1 is id, entry 4 saleStatus, entry 9
   * bancorLatestPrice, and so on. Both marshal and Mapper.map use these indexes, so inserting or
   * reordering an entry shifts every later read and write. The boolean argument marks nullability;
   * only __typename, id, saleStatus and name are non-nullable, matching the four checkNotNull
   * calls in the constructor.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("saleStatus", "saleStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("bancorLatestPrice", "bancorLatestPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("userSnsInfo", "userSnsInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Response type name; always present, so equals and hashCode use it without a null check.
   */
  final String __typename;

  final String id;

  final String imageFullPath;

  final String imageUserIconFullPath;

  /**
   * Never null after construction; carries the SaleStatusFragment data through its Fragments
   * holder.
   */
  final SaleStatus saleStatus;

  /**
   * Boxed so that a null value in the response stays null instead of turning into false.
   */
  final Boolean inTradable;

  final String name;

  final String job;

  final String slug;

  final BancorLatestPrice bancorLatestPrice;

  final UserSnsInfo userSnsInfo;

  /**
   * Cached result of toString, built on first call; caching is valid because every field it reads
   * is final.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written, and both are volatile, so a thread that reads true also sees
   * the stored hash. Two threads racing on the first call both compute the same value, so the
   * second write changes nothing.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the values as given; required arguments are checked and optional ones may be null.
   */
  public OwnerUserForCommunityListFragment(@Nonnull String __typename, @Nonnull String id,
      @Nullable String imageFullPath, @Nullable String imageUserIconFullPath,
      @Nonnull SaleStatus saleStatus, @Nullable Boolean inTradable, @Nonnull String name,
      @Nullable String job, @Nullable String slug, @Nullable BancorLatestPrice bancorLatestPrice,
      @Nullable UserSnsInfo userSnsInfo) {
    // checkNotNull fails with the quoted message when the argument is null, so a response missing
    // a required field stops here and not later in equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.imageFullPath = imageFullPath;
    this.imageUserIconFullPath = imageUserIconFullPath;
    this.saleStatus = Utils.checkNotNull(saleStatus, "saleStatus == null");
    this.inTradable = inTradable;
    this.name = Utils.checkNotNull(name, "name == null");
    this.job = job;
    this.slug = slug;
    this.bancorLatestPrice = bancorLatestPrice;
    this.userSnsInfo = userSnsInfo;
  }

  public @Nonnull String __typename() {
    return this.__typename;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable String imageFullPath() {
    return this.imageFullPath;
  }

  public @Nullable String imageUserIconFullPath() {
    return this.imageUserIconFullPath;
  }

  public @Nonnull SaleStatus saleStatus() {
    return this.saleStatus;
  }

  public @Nullable Boolean inTradable() {
    return this.inTradable;
  }

  public @Nonnull String name() {
    return this.name;
  }

  public @Nullable String job() {
    return this.job;
  }

  public @Nullable String slug() {
    return this.slug;
  }

  public @Nullable BancorLatestPrice bancorLatestPrice() {
    return this.bancorLatestPrice;
  }

  public @Nullable UserSnsInfo userSnsInfo() {
    return this.userSnsInfo;
  }

  /**
   * Each call returns a new marshaller bound to this instance; it writes the fields in
   * $responseFields order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because the array is typed as ResponseField, while writeCustom takes
        // the CustomTypeField that forCustomType built at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], imageFullPath);
        writer.writeString($responseFields[3], imageUserIconFullPath);
        // No null guard here, because the constructor already rejected a null saleStatus.
        writer.writeObject($responseFields[4], saleStatus.marshaller());
        writer.writeBoolean($responseFields[5], inTradable);
        writer.writeString($responseFields[6], name);
        writer.writeString($responseFields[7], job);
        writer.writeString($responseFields[8], slug);
        // Optional nested objects pass null when absent, so the writer receives null for that
        // field instead of a marshaller.
        writer.writeObject($responseFields[9], bancorLatestPrice != null ? bancorLatestPrice.marshaller() : null);
        writer.writeObject($responseFields[10], userSnsInfo != null ? userSnsInfo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but the results are equal, so either
    // stored value is correct.
    if ($toString == null) {
      // Nested objects appear through their own toString, so the text shows the whole tree down to
      // SaleStatus.Fragments.
      $toString = "OwnerUserForCommunityListFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "imageFullPath=" + imageFullPath + ", "
        + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
        + "saleStatus=" + saleStatus + ", "
        + "inTradable=" + inTradable + ", "
        + "name=" + name + ", "
        + "job=" + job + ", "
        + "slug=" + slug + ", "
        + "bancorLatestPrice=" + bancorLatestPrice + ", "
        + "userSnsInfo=" + userSnsInfo
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OwnerUserForCommunityListFragment) {
      OwnerUserForCommunityListFragment that = (OwnerUserForCommunityListFragment) o;
      // Required fields are compared directly because they cannot be null. An optional field
      // counts as equal when both sides are null or equals holds, which mirrors the null-as-zero
      // rule in hashCode, so equal objects hash alike.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.imageFullPath == null) ? (that.imageFullPath == null) : this.imageFullPath.equals(that.imageFullPath))
       && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
       && this.saleStatus.equals(that.saleStatus)
       && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable))
       && this.name.equals(that.name)
       && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
       && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
       && ((this.bancorLatestPrice == null) ? (that.bancorLatestPrice == null) : this.bancorLatestPrice.equals(that.bancorLatestPrice))
       && ((this.userSnsInfo == null) ? (that.userSnsInfo == null) : this.userSnsInfo.equals(that.userSnsInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
      // null giving 0; int overflow simply wraps. Field order matters: swapping two fields that
      // have different hashes changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
      h *= 1000003;
      h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
      h *= 1000003;
      h ^= saleStatus.hashCode();
      h *= 1000003;
      h ^= (inTradable == null) ? 0 : inTradable.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (job == null) ? 0 : job.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (bancorLatestPrice == null) ? 0 : bancorLatestPrice.hashCode();
      h *= 1000003;
      h ^= (userSnsInfo == null) ? 0 : userSnsInfo.hashCode();
      // The hash is stored before the flag, so a reader that sees the flag set never returns the
      // default zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Social links of the user; only __typename is required, and any of the four link strings may be
   * null.
   */
  public static class UserSnsInfo {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagram", "instagram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String facebook;

    final String instagram;

    final String twitter;

    final String website;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSnsInfo(@Nonnull String __typename, @Nullable String facebook,
        @Nullable String instagram, @Nullable String twitter, @Nullable String website) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebook = facebook;
      this.instagram = instagram;
      this.twitter = twitter;
      this.website = website;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String facebook() {
      return this.facebook;
    }

    public @Nullable String instagram() {
      return this.instagram;
    }

    public @Nullable String twitter() {
      return this.twitter;
    }

    public @Nullable String website() {
      return this.website;
    }

    /**
     * Writes the five strings in array order; null links are passed through as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], facebook);
          writer.writeString($responseFields[2], instagram);
          writer.writeString($responseFields[3], twitter);
          writer.writeString($responseFields[4], website);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSnsInfo{"
          + "__typename=" + __typename + ", "
          + "facebook=" + facebook + ", "
          + "instagram=" + instagram + ", "
          + "twitter=" + twitter + ", "
          + "website=" + website
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSnsInfo) {
        UserSnsInfo that = (UserSnsInfo) o;
        // Only __typename is compared without a null check, since the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && ((this.facebook == null) ? (that.facebook == null) : this.facebook.equals(that.facebook))
         && ((this.instagram == null) ? (that.instagram == null) : this.instagram.equals(that.instagram))
         && ((this.twitter == null) ? (that.twitter == null) : this.twitter.equals(that.twitter))
         && ((this.website == null) ? (that.website == null) : this.website.equals(that.website));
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
        h ^= (facebook == null) ? 0 : facebook.hashCode();
        h *= 1000003;
        h ^= (instagram == null) ? 0 : instagram.hashCode();
        h *= 1000003;
        h ^= (twitter == null) ? 0 : twitter.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings in array order and builds the value; a null __typename from the
     * reader makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSnsInfo> {
      @Override
      public UserSnsInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String facebook = reader.readString($responseFields[1]);
        final String instagram = reader.readString($responseFields[2]);
        final String twitter = reader.readString($responseFields[3]);
        final String website = reader.readString($responseFields[4]);
        return new UserSnsInfo(__typename, facebook, instagram, twitter, website);
      }
    }
  }

  /**
   * Latest price object; the price is kept as the String the reader returns, and nothing here
   * parses it as a number.
   */
  public static class BancorLatestPrice {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BancorLatestPrice(@Nonnull String __typename, @Nullable String price) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String price() {
      return this.price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], price);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BancorLatestPrice{"
          + "__typename=" + __typename + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BancorLatestPrice) {
        BancorLatestPrice that = (BancorLatestPrice) o;
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price));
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
        // Worked case for a null price: h = ((1 * 1000003) ^ t) * 1000003 ^ 0, where t is the type
        // name's hash, so a null price only adds the final multiply.
        h ^= (price == null) ? 0 : price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename then price by index; a missing price stays null, which the constructor
     * accepts.
     */
    public static final class Mapper implements ResponseFieldMapper<BancorLatestPrice> {
      @Override
      public BancorLatestPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String price = reader.readString($responseFields[1]);
        return new BancorLatestPrice(__typename, price);
      }
    }
  }

  /**
   * Sale status wrapper with no data fields of its own beyond the type name; its content comes
   * from the SaleStatusFragment spread, held in Fragments.
   */
  public static class SaleStatus {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; SaleStatus.Mapper always supplies a Fragments built by
     * Fragments.Mapper.
     */
    public SaleStatus(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // land flat in the saleStatus object and not under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaleStatus{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof SaleStatus) {
        SaleStatus that = (SaleStatus) o;
        // Two sale statuses are equal only when the type names match and their Fragments holders
        // are equal, which in turn compares the SaleStatusFragment values.
        return this.__typename.equals(that.__typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SaleStatus> {
      /**
       * Created once per Mapper and reused on every map call; it keeps no state between calls.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SaleStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on, so the fragment is read from the saleStatus object's own
        // fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SaleStatus(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into the sale status; here that is only SaleStatusFragment, and
     * it is required.
     */
    public static class Fragments {
      final SaleStatusFragment saleStatusFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SaleStatusFragment saleStatusFragment) {
        this.saleStatusFragment = Utils.checkNotNull(saleStatusFragment, "saleStatusFragment == null");
      }

      public @Nonnull SaleStatusFragment saleStatusFragment() {
        return this.saleStatusFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the fragment's marshaller, which writes its fields into the
            // enclosing object.
            writer.writeFragment(saleStatusFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "saleStatusFragment=" + saleStatusFragment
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
          // No type name is held at this level, so equality rests on the fragment alone.
          return this.saleStatusFragment.equals(that.saleStatusFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, the hash comes to 1000003 XOR the fragment's hash.
          h ^= saleStatusFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor used only to ask the reader for the fragment; it is keyed by __typename and
         * carries no conditions.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once with this Mapper and shared by every map call through the anonymous reader
         * below.
         */
        final SaleStatusFragment.Mapper saleStatusFragmentFieldMapper = new SaleStatusFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes the reader it receives to SaleStatusFragment.Mapper; a null
          // result would be rejected by the Fragments constructor.
          SaleStatusFragment saleStatusFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SaleStatusFragment>() {
            @Override
            public SaleStatusFragment read(ResponseReader reader) {
              return saleStatusFragmentFieldMapper.map(reader);
            }
          });

          return new Fragments(saleStatusFragment);
        }
      }
    }
  }

  /**
   * Entry point for turning a response object into this class; the three nested mappers are
   * created with it and reused for each object mapped.
   */
  public static final class Mapper implements ResponseFieldMapper<OwnerUserForCommunityListFragment> {
    final SaleStatus.Mapper saleStatusFieldMapper = new SaleStatus.Mapper();

    final BancorLatestPrice.Mapper bancorLatestPriceFieldMapper = new BancorLatestPrice.Mapper();

    final UserSnsInfo.Mapper userSnsInfoFieldMapper = new UserSnsInfo.Mapper();

    @Override
    public OwnerUserForCommunityListFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id is a custom scalar, so it is read through readCustomType with the CustomTypeField at
      // index 1 and kept as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String imageFullPath = reader.readString($responseFields[2]);
      final String imageUserIconFullPath = reader.readString($responseFields[3]);
      // readObject hands the nested object to this anonymous reader, which delegates to
      // SaleStatus.Mapper; a null saleStatus is caught by the constructor.
      final SaleStatus saleStatus = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SaleStatus>() {
        @Override
        public SaleStatus read(ResponseReader reader) {
          return saleStatusFieldMapper.map(reader);
        }
      });
      // Read order follows the array indexes 0 to 10, matching the writes in marshal.
      final Boolean inTradable = reader.readBoolean($responseFields[5]);
      final String name = reader.readString($responseFields[6]);
      final String job = reader.readString($responseFields[7]);
      final String slug = reader.readString($responseFields[8]);
      // bancorLatestPrice and userSnsInfo are nullable, so a null here reaches the constructor,
      // which accepts it.
      final BancorLatestPrice bancorLatestPrice = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<BancorLatestPrice>() {
        @Override
        public BancorLatestPrice read(ResponseReader reader) {
          return bancorLatestPriceFieldMapper.map(reader);
        }
      });
      final UserSnsInfo userSnsInfo = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<UserSnsInfo>() {
        @Override
        public UserSnsInfo read(ResponseReader reader) {
          return userSnsInfoFieldMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order; several are Strings, so a swap
      // still compiles but puts values in the wrong fields.
      return new OwnerUserForCommunityListFragment(__typename, id, imageFullPath, imageUserIconFullPath, saleStatus, inTradable, name, job, slug, bancorLatestPrice, userSnsInfo);
    }
  }
}
