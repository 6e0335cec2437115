/*
 * Immutable input value used to create a community channel: a required name plus three integer
 * permission scopes. Callers get an instance from builder(), set fields, and call build(), which
 * rejects a missing name. marshaller() then writes all four values under their GraphQL field
 * names. equals and hashCode are value-based, and the hash is cached after first use.
 */
package jp.alvotra.ichiba.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * コミュニティのチャンネルを作るために必要なInputのattributes
 */
public final class CommunityChannelAttributes implements InputType {
  private final String name;

  /**
   * Plain ints with no range check here; the server decides which values are valid.
   */
  private final int permissionScope;

  private final int postPermissionScope;

  private final int replyPermissionScope;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code goes through Builder; this constructor does not check name
   * itself.
   */
  CommunityChannelAttributes(String name, int permissionScope, int postPermissionScope,
      int replyPermissionScope) {
    this.name = name;
    this.permissionScope = permissionScope;
    this.postPermissionScope = postPermissionScope;
    this.replyPermissionScope = replyPermissionScope;
  }

  public String name() {
    return this.name;
  }

  public int permissionScope() {
    return this.permissionScope;
  }

  public int postPermissionScope() {
    return this.postPermissionScope;
  }

  public int replyPermissionScope() {
    return this.replyPermissionScope;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // All four fields are written on every call, because unset ints on the Builder are already
      // 0.
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", CommunityChannelAttributes.this.name);
        writer.writeInt("permissionScope", CommunityChannelAttributes.this.permissionScope);
        writer.writeInt("postPermissionScope", CommunityChannelAttributes.this.postPermissionScope);
        writer.writeInt("replyPermissionScope", CommunityChannelAttributes.this.replyPermissionScope);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once; name's hash is safe to take because build() rejects null. Each step
    // multiplies by 1000003 and XORs in the next value, so only the int values themselves feed the
    // last three steps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.permissionScope;
      h *= 1000003;
      h ^= this.postPermissionScope;
      h *= 1000003;
      h ^= this.replyPermissionScope;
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
    if (o instanceof CommunityChannelAttributes) {
      CommunityChannelAttributes that = (CommunityChannelAttributes) o;
      // Equal only when the name matches by equals() and all three scopes are identical ints.
      return this.name.equals(that.name)
       && this.permissionScope == that.permissionScope
       && this.postPermissionScope == that.postPermissionScope
       && this.replyPermissionScope == that.replyPermissionScope;
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String name;

    /**
     * Defaults to 0, and so do the other two scopes, if their setters are never called.
     */
    private int permissionScope;

    private int postPermissionScope;

    private int replyPermissionScope;

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder permissionScope(int permissionScope) {
      this.permissionScope = permissionScope;
      return this;
    }

    public Builder postPermissionScope(int postPermissionScope) {
      this.postPermissionScope = postPermissionScope;
      return this;
    }

    public Builder replyPermissionScope(int replyPermissionScope) {
      this.replyPermissionScope = replyPermissionScope;
      return this;
    }

    public CommunityChannelAttributes build() {
      // Throws a NullPointerException when name() was never called or was given null.
      Utils.checkNotNull(name, "name == null");
      return new CommunityChannelAttributes(name, permissionScope, postPermissionScope, replyPermissionScope);
    }
  }
}
