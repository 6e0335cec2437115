/*
 * Input value for updating a profile's four social links, where each link can be left out, set to
 * text, or set to null. Each field is wrapped in an Input that records whether it was defined.
 * marshaller() writes only the defined fields, so a field left unset never appears in the request.
 * Builder starts every field absent.
 */
package jp.alvotra.ichiba.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserSnsInfoAttributes implements InputType {
  /**
   * A wrapper, not a bare string, so that "not sent" and "sent as null" stay distinct when
   * marshalling.
   */
  private final Input<String> facebook;

  private final Input<String> twitter;

  private final Input<String> instagram;

  private final Input<String> website;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserSnsInfoAttributes(Input<String> facebook, Input<String> twitter, Input<String> instagram,
      Input<String> website) {
    this.facebook = facebook;
    this.twitter = twitter;
    this.instagram = instagram;
    this.website = website;
  }

  /**
   * Returns the wrapped value, which is null both for an absent field and for an explicit null, so
   * this getter cannot tell the two apart.
   */
  public String facebook() {
    return this.facebook.value;
  }

  public String twitter() {
    return this.twitter.value;
  }

  public String instagram() {
    return this.instagram.value;
  }

  public String website() {
    return this.website.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only when defined. For example, builder().website("x").build()
        // writes the single key website and nothing for the other three.
        if (UserSnsInfoAttributes.this.facebook.defined) {
          writer.writeString("facebook", UserSnsInfoAttributes.this.facebook.value);
        }
        if (UserSnsInfoAttributes.this.twitter.defined) {
          writer.writeString("twitter", UserSnsInfoAttributes.this.twitter.value);
        }
        if (UserSnsInfoAttributes.this.instagram.defined) {
          writer.writeString("instagram", UserSnsInfoAttributes.this.instagram.value);
        }
        if (UserSnsInfoAttributes.this.website.defined) {
          writer.writeString("website", UserSnsInfoAttributes.this.website.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Hashes the Input wrappers, not the raw strings, mixing them in fixed order with the multiply
    // and XOR steps; the result is cached.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.facebook.hashCode();
      h *= 1000003;
      h ^= this.twitter.hashCode();
      h *= 1000003;
      h ^= this.instagram.hashCode();
      h *= 1000003;
      h ^= this.website.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSnsInfoAttributes) {
      UserSnsInfoAttributes that = (UserSnsInfoAttributes) o;
      // Compares the Input wrappers directly, because the constructor is only reached from
      // Builder, which never stores a null wrapper.
      return this.facebook.equals(that.facebook)
       && this.twitter.equals(that.twitter)
       && this.instagram.equals(that.instagram)
       && this.website.equals(that.website);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Absent by default, so a build() with no setter calls marshals an empty object.
     */
    private Input<String> facebook = Input.absent();

    private Input<String> twitter = Input.absent();

    private Input<String> instagram = Input.absent();

    private Input<String> website = Input.absent();

    Builder() {
    }

    public Builder facebook(String facebook) {
      // Input.fromNullable marks the field as defined even when given null, so passing null sends
      // an explicit null rather than leaving the field out.
      this.facebook = Input.fromNullable(facebook);
      return this;
    }

    public Builder twitter(String twitter) {
      this.twitter = Input.fromNullable(twitter);
      return this;
    }

    public Builder instagram(String instagram) {
      this.instagram = Input.fromNullable(instagram);
      return this;
    }

    public Builder website(String website) {
      this.website = Input.fromNullable(website);
      return this;
    }

    public Builder facebookInput(Input<String> facebook) {
      // Accepts a ready-made Input, for example Input.absent() to undo an earlier setter; a null
      // wrapper throws at once.
      this.facebook = Utils.checkNotNull(facebook, "facebook == null");
      return this;
    }

    public Builder twitterInput(Input<String> twitter) {
      this.twitter = Utils.checkNotNull(twitter, "twitter == null");
      return this;
    }

    public Builder instagramInput(Input<String> instagram) {
      this.instagram = Utils.checkNotNull(instagram, "instagram == null");
      return this;
    }

    public Builder websiteInput(Input<String> website) {
      this.website = Utils.checkNotNull(website, "website == null");
      return this;
    }

    /**
     * No field is required, so this never throws.
     */
    public UserSnsInfoAttributes build() {
      return new UserSnsInfoAttributes(facebook, twitter, instagram, website);
    }
  }
}
