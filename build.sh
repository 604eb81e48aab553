#!/bin/bash
set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $cap/res -o target/lib/cap.zip
aapt2 compile --dir src/main/res -o target/lib/app.zip
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -o target/app.ap_ -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml target/lib/*.zip \
  -A src/main/assets -A $cap/assets --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs:1}
javac -d target/classes -cp "target/classes:target/lib/*" $(find target/gen $cap/java -name '*.java')
mvn test "$@"
