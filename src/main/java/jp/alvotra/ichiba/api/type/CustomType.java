/*
 * Maps the schema's custom scalar names to the Java class each is handled as: the File scalar is
 * an Object, while the ID and Json scalars are both Strings.
 */
package jp.alvotra.ichiba.api.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  FILE {
    @Override
    public String typeName() {
      return "File";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  JSON {
    @Override
    public String typeName() {
      return "Json";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
