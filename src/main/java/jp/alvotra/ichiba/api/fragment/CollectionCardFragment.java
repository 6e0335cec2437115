/*
 * Holds one GraphQL fragment result that describes a grouped set of collection cards. It has
 * nested value types for audio and video files, for per-card variable rows, and for each row's
 * seller and purchaser. Reading goes from a ResponseReader through Mapper, which hands each nested
 * object to the matching nested Mapper and finishes by calling the constructors. Writing goes the
 * other way through each type's marshaller(), which lets nested objects write themselves through
 * their own marshallers. Both directions index the static $responseFields array of each type, so
 * that array's order, the constructor argument order and the selection text must stay aligned.
 * Each of the six value types caches its toString and hashCode on first use.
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

/**
 * Immutable value for one fragment result. Required references are checked in the constructor. The
 * optional ones (audios, thumbnailImage, version, videos) may be null, and equals, hashCode and
 * toString all handle that. Instances are produced by Mapper and written back out through
 * marshaller().
 */
public class CollectionCardFragment implements GraphqlFragment {
    /**
     * GraphQL selection text for the fragment on type GroupedCollectionCards. Its top-level fields
     * appear in the same order as $responseFields, and each nested object also selects __typename,
     * which is why each nested class stores one. Adding a field here needs a matching
     * $responseFields entry, a constructor argument, and read and write steps at the same index.
     */
    public static final String FRAGMENT_DEFINITION = "fragment CollectionCardFragment on GroupedCollectionCards {\n" +
            "  __typename\n" +
            "  audios {\n" +
            "    __typename\n" +
            "    filePath\n" +
            "  }\n" +
            "  cardName\n" +
            "  cardVariables {\n" +
            "    __typename\n" +
            "    autoCanceledAt\n" +
            "    collectionCardId\n" +
            "    comment\n" +
            "    issuedDate\n" +
            "    price\n" +
            "    purchasedAt\n" +
            "    purchaser {\n" +
            "      __typename\n" +
            "      name\n" +
            "    }\n" +
            "    seller {\n" +
            "      __typename\n" +
            "      name\n" +
            "      id\n" +
            "    }\n" +
            "    sellerProfit\n" +
            "    serialNumber\n" +
            "    tradeId\n" +
            "  }\n" +
            "  collectionCardSetId\n" +
            "  communityId\n" +
            "  image\n" +
            "  ownerName\n" +
            "  thumbnailImage\n" +
            "  userName\n" +
            "  version\n" +
            "  videos {\n" +
            "    __typename\n" +
            "    filePath\n" +
            "  }\n" +
            "  withAudios\n" +
            "  withVideos\n" +
            "}";

    /**
     * Descriptors for the fourteen top-level fields, addressed by position as $responseFields[0]
     * to [13] in marshaller() and Mapper.map, so inserting an entry shifts every later index. The
     * fourth argument is the optional flag of Apollo's ResponseField factories. It is true for
     * audios, thumbnailImage, version and videos, the same four the constructor lets through as
     * null. The two ID fields use forCustomType with CustomType.ID so their values go through the
     * ID adapter.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("audios", "audios", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("cardName", "cardName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("cardVariables", "cardVariables", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("collectionCardSetId", "collectionCardSetId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("communityId", "communityId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("ownerName", "ownerName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("thumbnailImage", "thumbnailImage", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("userName", "userName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("videos", "videos", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("withAudios", "withAudios", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("withVideos", "withVideos", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Optional. Null and an empty list are distinct values here: equals treats them as unequal,
     * and hashCode mixes in 0 for null but the list's own hash for an empty list.
     */
    final List<Audio> audios;

    final String cardName;

    /**
     * Required list of per-card rows; it may be empty but is never null after construction.
     */
    final List<CardVariable> cardVariables;

    /**
     * ID values read through the CustomType.ID adapter and kept as String.
     */
    final String collectionCardSetId;

    final String communityId;

    final String image;

    final String ownerName;

    /**
     * Optional string, null when the response carries none.
     */
    final String thumbnailImage;

    final String userName;

    final String version;

    final List<Video> videos;

    /**
     * Primitive flags, so they cannot be null and equals compares them with ==.
     */
    final boolean withAudios;

    final boolean withVideos;

    /**
     * Null until the first toString call, then holds the built text.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true; hashCode() builds the value in this field
     * step by step and sets the flag last.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes all fourteen fields in the order of $responseFields. Each required reference passes
     * through Utils.checkNotNull, which rejects null with the given message, so an incomplete
     * response fails here rather than later. Lists are stored as passed, without copying. Later
     * changes a caller makes to them show through the getters and equals, but not in an already
     * cached toString or hashCode.
     */
    public CollectionCardFragment(String __typename, List<Audio> audios, String cardName, List<CardVariable> cardVariables, String collectionCardSetId, String communityId, String image, String ownerName, String thumbnailImage, String userName, String version, List<Video> videos, boolean withAudios, boolean withVideos) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        // audios, thumbnailImage, version and videos are optional and stored without a null check.
        this.audios = audios;
        this.cardName = Utils.checkNotNull(cardName, "cardName == null");
        this.cardVariables = Utils.checkNotNull(cardVariables, "cardVariables == null");
        this.collectionCardSetId = Utils.checkNotNull(collectionCardSetId, "collectionCardSetId == null");
        this.communityId = Utils.checkNotNull(communityId, "communityId == null");
        this.image = Utils.checkNotNull(image, "image == null");
        this.ownerName = Utils.checkNotNull(ownerName, "ownerName == null");
        this.thumbnailImage = thumbnailImage;
        this.userName = Utils.checkNotNull(userName, "userName == null");
        this.version = version;
        this.videos = videos;
        this.withAudios = withAudios;
        this.withVideos = withVideos;
    }

    public String __typename() {
        return this.__typename;
    }

    /**
     * Returns the stored list itself, the same reference the fragment holds and compares in
     * equals.
     */
    public List<Audio> audios() {
        return this.audios;
    }

    public String cardName() {
        return this.cardName;
    }

    public List<CardVariable> cardVariables() {
        return this.cardVariables;
    }

    public String collectionCardSetId() {
        return this.collectionCardSetId;
    }

    public String communityId() {
        return this.communityId;
    }

    public String image() {
        return this.image;
    }

    public String ownerName() {
        return this.ownerName;
    }

    public String thumbnailImage() {
        return this.thumbnailImage;
    }

    public String userName() {
        return this.userName;
    }

    public String version() {
        return this.version;
    }

    public List<Video> videos() {
        return this.videos;
    }

    public boolean withAudios() {
        return this.withAudios;
    }

    public boolean withVideos() {
        return this.withVideos;
    }

    /**
     * Returns a marshaller that writes this fragment field by field in $responseFields order. All
     * fields are final, so every call to marshal writes the same values.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // __typename is written first, matching the selection text and the read order in
                // Mapper.
                writer.writeString($responseFields[0], CollectionCardFragment.this.__typename);
                // Object lists go through a ListWriter callback. Each element supplies its own
                // marshaller, so nested Audio, CardVariable and Video values write their own
                // fields.
                writer.writeList($responseFields[1], CollectionCardFragment.this.audios, new ResponseWriter.ListWriter() {

                    // Unchecked cast of the raw List; the element type comes from the audios field
                    // passed just above.
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Audio $item : (List<Audio>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                writer.writeString($responseFields[2], CollectionCardFragment.this.cardName);
                // cardVariables is required, so this list is never null. Each CardVariable row
                // also writes its nested purchaser and seller.
                writer.writeList($responseFields[3], CollectionCardFragment.this.cardVariables, new ResponseWriter.ListWriter() {

                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (CardVariable $item : (List<CardVariable>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                // ID fields need the CustomTypeField cast so writeCustom can send the value
                // through the ID adapter. Index 4 must stay a forCustomType entry or this cast
                // throws ClassCastException.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], CollectionCardFragment.this.collectionCardSetId);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], CollectionCardFragment.this.communityId);
                writer.writeString($responseFields[6], CollectionCardFragment.this.image);
                writer.writeString($responseFields[7], CollectionCardFragment.this.ownerName);
                // Optional strings are passed as they are, null included.
                writer.writeString($responseFields[8], CollectionCardFragment.this.thumbnailImage);
                writer.writeString($responseFields[9], CollectionCardFragment.this.userName);
                writer.writeString($responseFields[10], CollectionCardFragment.this.version);
                writer.writeList($responseFields[11], CollectionCardFragment.this.videos, new ResponseWriter.ListWriter() {

                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Video $item : (List<Video>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                // The primitive flags are autoboxed for writeBoolean.
                writer.writeBoolean($responseFields[12], CollectionCardFragment.this.withAudios);
                writer.writeBoolean($responseFields[13], CollectionCardFragment.this.withVideos);
            }
        };
    }

    /**
     * Built on the first call and reused. All fields are final, so the text stays current unless a
     * caller changes one of the stored lists. Nested values print through their own cached
     * toString, and a null optional field prints as null.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CollectionCardFragment{__typename=" + this.__typename + ", audios=" + this.audios + ", cardName=" + this.cardName + ", cardVariables=" + this.cardVariables + ", collectionCardSetId=" + this.collectionCardSetId + ", communityId=" + this.communityId + ", image=" + this.image + ", ownerName=" + this.ownerName + ", thumbnailImage=" + this.thumbnailImage + ", userName=" + this.userName + ", version=" + this.version + ", videos=" + this.videos + ", withAudios=" + this.withAudios + ", withVideos=" + this.withVideos + "}";
        }
        return this.$toString;
    }

    /**
     * Equality over all fourteen fields. Required fields are compared with equals directly because
     * the constructor guarantees they are non-null. Optional fields treat two nulls as equal and a
     * null against a value as unequal. Lists compare element by element through the nested types'
     * equals. The instanceof test also admits subclasses.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof CollectionCardFragment) {
            CollectionCardFragment that = (CollectionCardFragment) o;
            return (this.__typename.equals(that.__typename)) &&
                    ((this.audios == null) ? (that.audios == null) : this.audios.equals(that.audios)) &&
                    (this.cardName.equals(that.cardName)) &&
                    (this.cardVariables.equals(that.cardVariables)) &&
                    (this.collectionCardSetId.equals(that.collectionCardSetId)) &&
                    (this.communityId.equals(that.communityId)) &&
                    (this.image.equals(that.image)) &&
                    (this.ownerName.equals(that.ownerName)) &&
                    ((this.thumbnailImage == null) ? (that.thumbnailImage == null) : this.thumbnailImage.equals(that.thumbnailImage)) &&
                    (this.userName.equals(that.userName)) &&
                    ((this.version == null) ? (that.version == null) : this.version.equals(that.version)) &&
                    ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos)) &&
                    (this.withAudios == that.withAudios) &&
                    (this.withVideos == that.withVideos);
        }

        return false;
    }

    /**
     * Mixes each field into a running int, in the same field order as equals, and caches the
     * result. Each step multiplies by 1000003, wrapping on int overflow, and then XORs in the
     * field's hash. A null optional field contributes 0.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            this.$hashCode = 1;
            // Worked first step: with __typename "A", whose String hash is 65, the value becomes 1
            // * 1000003 ^ 65 = 999938. Only the low bits differ, since 1000003 ends in 67 and 67 ^
            // 65 = 2.
            this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ ((this.audios == null) ? 0 : this.audios.hashCode());
            this.$hashCode = this.$hashCode * 1000003 ^ this.cardName.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ this.cardVariables.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ this.collectionCardSetId.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ this.communityId.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ this.image.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ this.ownerName.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ ((this.thumbnailImage == null) ? 0 : this.thumbnailImage.hashCode());
            this.$hashCode = this.$hashCode * 1000003 ^ this.userName.hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ ((this.version == null) ? 0 : this.version.hashCode());
            this.$hashCode = this.$hashCode * 1000003 ^ ((this.videos == null) ? 0 : this.videos.hashCode());
            // Boolean.hashCode yields 1231 for true and 1237 for false, so both flag values change
            // the result.
            this.$hashCode = this.$hashCode * 1000003 ^ Boolean.valueOf(this.withAudios).hashCode();
            this.$hashCode = this.$hashCode * 1000003 ^ Boolean.valueOf(this.withVideos).hashCode();
            // The flag is set only after every field is mixed in; until then each call recomputes
            // from 1.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Audio file entry. Both fields are required, so each instance carries a non-null __typename
     * and filePath.
     */
    public static class Audio {
        /**
         * Indexes 0 and 1 match the constructor argument order and the reads in Mapper.map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("filePath", "filePath", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String filePath;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null argument fails Utils.checkNotNull. Mapper.map relies on this to reject an item
         * that lacks either field.
         */
        public Audio(String __typename, String filePath) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.filePath = Utils.checkNotNull(filePath, "filePath == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String filePath() {
            return this.filePath;
        }

        /**
         * Writes __typename and then filePath. The outer marshaller calls this once per audios
         * element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CollectionCardFragment.Audio.this.__typename);
                    writer.writeString($responseFields[1], CollectionCardFragment.Audio.this.filePath);
                }
            };
        }

        /**
         * Cached like the outer toString; both fields are non-null, so the text never shows null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Audio{__typename=" + this.__typename + ", filePath=" + this.filePath + "}";
            }
            return this.$toString;
        }

        /**
         * Both fields are required, so plain equals needs no null checks.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Audio) {
                CollectionCardFragment.Audio that = (CollectionCardFragment.Audio) o;
                return (this.__typename.equals(that.__typename)) &&
                        (this.filePath.equals(that.filePath));
            }

            return false;
        }

        /**
         * Same scheme as the outer hashCode over two fields: 1 * 1000003 ^ hash(__typename), then
         * that times 1000003 ^ hash(filePath).
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1;
                this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ this.filePath.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Stateless reader that builds one Audio; the outer Mapper keeps a single instance and
         * calls it for each list element.
         */
        public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment.Audio> {

            /**
             * Reads the fields in $responseFields order. If either value comes back null, the
             * constructor's check rejects it.
             */
            public CollectionCardFragment.Audio map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String filePath = reader.readString($responseFields[1]);
                return new CollectionCardFragment.Audio(__typename, filePath);
            }
        }
    }

    /**
     * One row in cardVariables. Only __typename, collectionCardId and issuedDate are required. The
     * other nine fields, including the nested purchaser and seller, may be null.
     */
    public static class CardVariable {
        /**
         * Twelve descriptors addressed by index from marshaller() and Mapper.map. price and
         * sellerProfit use forInt, purchaser and seller use forObject, and collectionCardId and
         * tradeId go through the ID custom type.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("autoCanceledAt", "autoCanceledAt", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("collectionCardId", "collectionCardId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("issuedDate", "issuedDate", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("purchasedAt", "purchasedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("purchaser", "purchaser", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("seller", "seller", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("sellerProfit", "sellerProfit", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("serialNumber", "serialNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("tradeId", "tradeId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String autoCanceledAt;

        final String collectionCardId;

        final String comment;

        final String issuedDate;

        /**
         * Boxed Integer rather than int, so null can stand for an absent price instead of turning
         * into 0.
         */
        final Integer price;

        final String purchasedAt;

        /**
         * Optional nested objects, null when the response omits them.
         */
        final CollectionCardFragment.Purchaser purchaser;

        final CollectionCardFragment.Seller seller;

        final Integer sellerProfit;

        final String serialNumber;

        final String tradeId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only the three required fields; every optional argument is stored as passed, null
         * included.
         */
        public CardVariable(String __typename, String autoCanceledAt, String collectionCardId, String comment, String issuedDate, Integer price, String purchasedAt, CollectionCardFragment.Purchaser purchaser, CollectionCardFragment.Seller seller, Integer sellerProfit, String serialNumber, String tradeId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.autoCanceledAt = autoCanceledAt;
            this.collectionCardId = Utils.checkNotNull(collectionCardId, "collectionCardId == null");
            this.comment = comment;
            this.issuedDate = Utils.checkNotNull(issuedDate, "issuedDate == null");
            this.price = price;
            this.purchasedAt = purchasedAt;
            this.purchaser = purchaser;
            this.seller = seller;
            this.sellerProfit = sellerProfit;
            this.serialNumber = serialNumber;
            this.tradeId = tradeId;
        }

        public String __typename() {
            return this.__typename;
        }

        public String autoCanceledAt() {
            return this.autoCanceledAt;
        }

        public String collectionCardId() {
            return this.collectionCardId;
        }

        public String comment() {
            return this.comment;
        }

        public String issuedDate() {
            return this.issuedDate;
        }

        public Integer price() {
            return this.price;
        }

        public String purchasedAt() {
            return this.purchasedAt;
        }

        public CollectionCardFragment.Purchaser purchaser() {
            return this.purchaser;
        }

        public CollectionCardFragment.Seller seller() {
            return this.seller;
        }

        public Integer sellerProfit() {
            return this.sellerProfit;
        }

        public String serialNumber() {
            return this.serialNumber;
        }

        public String tradeId() {
            return this.tradeId;
        }

        /**
         * Writes all twelve fields in index order and hands the nested purchaser and seller to
         * their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CollectionCardFragment.CardVariable.this.__typename);
                    writer.writeString($responseFields[1], CollectionCardFragment.CardVariable.this.autoCanceledAt);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], CollectionCardFragment.CardVariable.this.collectionCardId);
                    writer.writeString($responseFields[3], CollectionCardFragment.CardVariable.this.comment);
                    writer.writeString($responseFields[4], CollectionCardFragment.CardVariable.this.issuedDate);
                    writer.writeInt($responseFields[5], CollectionCardFragment.CardVariable.this.price);
                    writer.writeString($responseFields[6], CollectionCardFragment.CardVariable.this.purchasedAt);
                    // A null nested object is written with a null marshaller. Calling marshaller()
                    // on null would throw, which is why the check comes first.
                    writer.writeObject($responseFields[7], (CollectionCardFragment.CardVariable.this.purchaser != null) ? CollectionCardFragment.CardVariable.this.purchaser.marshaller() : null);
                    writer.writeObject($responseFields[8], (CollectionCardFragment.CardVariable.this.seller != null) ? CollectionCardFragment.CardVariable.this.seller.marshaller() : null);
                    writer.writeInt($responseFields[9], CollectionCardFragment.CardVariable.this.sellerProfit);
                    writer.writeString($responseFields[10], CollectionCardFragment.CardVariable.this.serialNumber);
                    // tradeId is optional but still an ID, so it goes through writeCustom even
                    // when null.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], CollectionCardFragment.CardVariable.this.tradeId);
                }
            };
        }

        /**
         * Cached text. Null optional fields print as null, and purchaser and seller print through
         * their own toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CardVariable{__typename=" + this.__typename + ", autoCanceledAt=" + this.autoCanceledAt + ", collectionCardId=" + this.collectionCardId + ", comment=" + this.comment + ", issuedDate=" + this.issuedDate + ", price=" + this.price + ", purchasedAt=" + this.purchasedAt + ", purchaser=" + this.purchaser + ", seller=" + this.seller + ", sellerProfit=" + this.sellerProfit + ", serialNumber=" + this.serialNumber + ", tradeId=" + this.tradeId + "}";
            }
            return this.$toString;
        }

        /**
         * Required fields compare directly. Each of the nine optional fields is compared
         * null-safely, with two nulls counting as equal. Integer values compare by value through
         * equals, not by reference.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CardVariable) {
                CollectionCardFragment.CardVariable that = (CollectionCardFragment.CardVariable) o;
                return (this.__typename.equals(that.__typename)) &&
                        ((this.autoCanceledAt == null) ? (that.autoCanceledAt == null) : this.autoCanceledAt.equals(that.autoCanceledAt)) &&
                        (this.collectionCardId.equals(that.collectionCardId)) &&
                        ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment)) &&
                        (this.issuedDate.equals(that.issuedDate)) &&
                        ((this.price == null) ? (that.price == null) : this.price.equals(that.price)) &&
                        ((this.purchasedAt == null) ? (that.purchasedAt == null) : this.purchasedAt.equals(that.purchasedAt)) &&
                        ((this.purchaser == null) ? (that.purchaser == null) : this.purchaser.equals(that.purchaser)) &&
                        ((this.seller == null) ? (that.seller == null) : this.seller.equals(that.seller)) &&
                        ((this.sellerProfit == null) ? (that.sellerProfit == null) : this.sellerProfit.equals(that.sellerProfit)) &&
                        ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber)) &&
                        ((this.tradeId == null) ? (that.tradeId == null) : this.tradeId.equals(that.tradeId));
            }

            return false;
        }

        /**
         * Same running multiply-and-XOR as the outer class, twelve steps in equals order. Each
         * null optional field contributes 0, so a row holding only required fields still gets a
         * stable hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1;
                this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.autoCanceledAt == null) ? 0 : this.autoCanceledAt.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ this.collectionCardId.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.comment == null) ? 0 : this.comment.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ this.issuedDate.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.price == null) ? 0 : this.price.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.purchasedAt == null) ? 0 : this.purchasedAt.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.purchaser == null) ? 0 : this.purchaser.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.seller == null) ? 0 : this.seller.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.sellerProfit == null) ? 0 : this.sellerProfit.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.serialNumber == null) ? 0 : this.serialNumber.hashCode());
                this.$hashCode = this.$hashCode * 1000003 ^ ((this.tradeId == null) ? 0 : this.tradeId.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Builds a CardVariable. Nested purchaser and seller reads go to mapper instances kept in
         * fields and reused for every row.
         */
        public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment.CardVariable> {
            final CollectionCardFragment.Purchaser.Mapper purchaserFieldMapper = new CollectionCardFragment.Purchaser.Mapper();

            final CollectionCardFragment.Seller.Mapper sellerFieldMapper = new CollectionCardFragment.Seller.Mapper();

            public CollectionCardFragment.CardVariable map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String autoCanceledAt = reader.readString($responseFields[1]);
                // readCustomType returns Object; this cast holds only while the ID adapter
                // produces String values.
                String collectionCardId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                String comment = reader.readString($responseFields[3]);
                String issuedDate = reader.readString($responseFields[4]);
                Integer price = reader.readInt($responseFields[5]);
                String purchasedAt = reader.readString($responseFields[6]);
                // The ObjectReader gets a reader scoped to the purchaser object, so the Purchaser
                // mapper reads its own __typename and name from it.
                CollectionCardFragment.Purchaser purchaser = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<CollectionCardFragment.Purchaser>() {

                    public CollectionCardFragment.Purchaser read(ResponseReader reader) {
                        return CollectionCardFragment.CardVariable.Mapper.this.purchaserFieldMapper.map(reader);
                    }
                });
                CollectionCardFragment.Seller seller = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<CollectionCardFragment.Seller>() {

                    public CollectionCardFragment.Seller read(ResponseReader reader) {
                        return CollectionCardFragment.CardVariable.Mapper.this.sellerFieldMapper.map(reader);
                    }
                });
                // readInt yields a boxed Integer, kept as is so a null sellerProfit stays null.
                Integer sellerProfit = reader.readInt($responseFields[9]);
                String serialNumber = reader.readString($responseFields[10]);
                String tradeId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
                return new CollectionCardFragment.CardVariable(__typename, autoCanceledAt, collectionCardId, comment, issuedDate, price, purchasedAt, purchaser, seller, sellerProfit, serialNumber, tradeId);
            }
        }
    }

    /**
     * Seller of a card row. Unlike Purchaser it also carries an ID-typed id, and all three fields
     * are required.
     */
    public static class Seller {
        /**
         * Index 2 is an ID custom type, so both marshal and map cast it to CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        final String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument is required and checked.
         */
        public Seller(String __typename, String name, String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes __typename, name and id in index order. CardVariable's marshaller calls this only
         * for a non-null seller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CollectionCardFragment.Seller.this.__typename);
                    writer.writeString($responseFields[1], CollectionCardFragment.Seller.this.name);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], CollectionCardFragment.Seller.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Seller{__typename=" + this.__typename + ", name=" + this.name + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        /**
         * All three fields are non-null, so the comparison needs no null checks.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Seller) {
                CollectionCardFragment.Seller that = (CollectionCardFragment.Seller) o;
                return (this.__typename.equals(that.__typename)) &&
                        (this.name.equals(that.name)) &&
                        (this.id.equals(that.id));
            }

            return false;
        }

        /**
         * Three-step multiply-and-XOR over __typename, name and id, cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1;
                this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ this.name.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the three fields in index order and builds a Seller; reached through
         * CardVariable.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment.Seller> {

            public CollectionCardFragment.Seller map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String name = reader.readString($responseFields[1]);
                // Cast from the ID adapter's result, as for the other ID fields.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new CollectionCardFragment.Seller(__typename, name, id);
            }
        }
    }

    /**
     * Purchaser of a card row: __typename and name, both required, with no id.
     */
    public static class Purchaser {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null.
         */
        public Purchaser(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        /**
         * Writes __typename and name; reached only when a row's purchaser is non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CollectionCardFragment.Purchaser.this.__typename);
                    writer.writeString($responseFields[1], CollectionCardFragment.Purchaser.this.name);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Purchaser{__typename=" + this.__typename + ", name=" + this.name + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Purchaser) {
                CollectionCardFragment.Purchaser that = (CollectionCardFragment.Purchaser) o;
                return (this.__typename.equals(that.__typename)) &&
                        (this.name.equals(that.name));
            }

            return false;
        }

        /**
         * Two-step multiply-and-XOR, cached on the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1;
                this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ this.name.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Builds a Purchaser from the nested reader that CardVariable.Mapper passes in.
         */
        public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment.Purchaser> {

            public CollectionCardFragment.Purchaser map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String name = reader.readString($responseFields[1]);
                return new CollectionCardFragment.Purchaser(__typename, name);
            }
        }
    }

    /**
     * Video file entry with the same shape and rules as Audio. The two stay distinct types: each
     * equals checks its own class, so an Audio never equals a Video with the same fields.
     */
    public static class Video {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("filePath", "filePath", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String filePath;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required; a null argument fails the check.
         */
        public Video(String __typename, String filePath) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.filePath = Utils.checkNotNull(filePath, "filePath == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String filePath() {
            return this.filePath;
        }

        /**
         * Writes __typename and then filePath, once per element of the outer videos list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CollectionCardFragment.Video.this.__typename);
                    writer.writeString($responseFields[1], CollectionCardFragment.Video.this.filePath);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Video{__typename=" + this.__typename + ", filePath=" + this.filePath + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Video) {
                CollectionCardFragment.Video that = (CollectionCardFragment.Video) o;
                return (this.__typename.equals(that.__typename)) &&
                        (this.filePath.equals(that.filePath));
            }

            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1;
                this.$hashCode = this.$hashCode * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = this.$hashCode * 1000003 ^ this.filePath.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Stateless reader for one Video, reused by the outer Mapper for each list element.
         */
        public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment.Video> {

            public CollectionCardFragment.Video map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String filePath = reader.readString($responseFields[1]);
                return new CollectionCardFragment.Video(__typename, filePath);
            }
        }
    }

    /**
     * Entry point for reading a whole fragment. It reads the fourteen top-level fields in
     * $responseFields order and calls the constructor. Its three nested mapper fields are created
     * once per Mapper and reused across list items and across calls to map.
     */
    public static final class Mapper implements ResponseFieldMapper<CollectionCardFragment> {
        final CollectionCardFragment.Audio.Mapper audioFieldMapper = new CollectionCardFragment.Audio.Mapper();

        final CollectionCardFragment.CardVariable.Mapper cardVariableFieldMapper = new CollectionCardFragment.CardVariable.Mapper();

        final CollectionCardFragment.Video.Mapper videoFieldMapper = new CollectionCardFragment.Video.Mapper();

        /**
         * Each list field uses two callbacks. A ListReader runs per element and asks the item
         * reader for an object. An ObjectReader then passes that object's reader to the matching
         * nested mapper.
         */
        public CollectionCardFragment map(ResponseReader reader) {
            String __typename = reader.readString($responseFields[0]);
            // audios is declared optional, and the constructor accepts whatever list or null comes
            // back.
            List<Audio> audios = reader.readList($responseFields[1], new ResponseReader.ListReader<CollectionCardFragment.Audio>() {

                public CollectionCardFragment.Audio read(ResponseReader.ListItemReader listItemReader) {
                    // The cast only narrows to the element type already fixed by the
                    // ObjectReader's type argument.
                    return (CollectionCardFragment.Audio) listItemReader.readObject(new ResponseReader.ObjectReader<CollectionCardFragment.Audio>() {

                        public CollectionCardFragment.Audio read(ResponseReader reader) {
                            return CollectionCardFragment.Mapper.this.audioFieldMapper.map(reader);
                        }
                    });
                }
            });
            String cardName = reader.readString($responseFields[2]);
            // cardVariables is required, so a null result fails the constructor's check. Each
            // element goes through the shared CardVariable mapper, which in turn reads purchaser
            // and seller.
            List<CardVariable> cardVariables = reader.readList($responseFields[3], new ResponseReader.ListReader<CollectionCardFragment.CardVariable>() {

                public CollectionCardFragment.CardVariable read(ResponseReader.ListItemReader listItemReader) {
                    return (CollectionCardFragment.CardVariable) listItemReader.readObject(new ResponseReader.ObjectReader<CollectionCardFragment.CardVariable>() {

                        public CollectionCardFragment.CardVariable read(ResponseReader reader) {
                            return CollectionCardFragment.Mapper.this.cardVariableFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Both IDs are required; the String cast relies on the ID adapter producing String.
            String collectionCardSetId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
            String communityId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
            String image = reader.readString($responseFields[6]);
            String ownerName = reader.readString($responseFields[7]);
            // thumbnailImage and version are optional strings, kept as read with null included.
            String thumbnailImage = reader.readString($responseFields[8]);
            String userName = reader.readString($responseFields[9]);
            String version = reader.readString($responseFields[10]);
            // videos mirrors audios: it is optional and read element by element through the shared
            // Video mapper.
            List<Video> videos = reader.readList($responseFields[11], new ResponseReader.ListReader<CollectionCardFragment.Video>() {

                public CollectionCardFragment.Video read(ResponseReader.ListItemReader listItemReader) {
                    return (CollectionCardFragment.Video) listItemReader.readObject(new ResponseReader.ObjectReader<CollectionCardFragment.Video>() {

                        public CollectionCardFragment.Video read(ResponseReader reader) {
                            return CollectionCardFragment.Mapper.this.videoFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Assigning to a primitive boolean unboxes the Boolean from readBoolean, so a null
            // value here would throw NullPointerException before the constructor runs.
            boolean withAudios = reader.readBoolean($responseFields[12]);
            boolean withVideos = reader.readBoolean($responseFields[13]);
            // Arguments follow the constructor's parameter order, which matches the field indexes.
            // Swapping two String arguments would still compile but store values in the wrong
            // fields.
            return new CollectionCardFragment(__typename, audios, cardName, cardVariables, collectionCardSetId, communityId, image, ownerName, thumbnailImage, userName, version, videos, withAudios, withVideos);
        }
    }
}
