#!/usr/bin/env python3
"""Unpacks the AARs and links the app's resources with theirs under Debian's aapt (API 29).

Usage: android.py PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK

- unpacks each AAR (BUILD_DIR/aar-files) to BUILD_DIR/aar/<name>/, and its classes.jar and
  libs/*.jar to BUILD_DIR/classes, the output folder that the compilers and the tests see;
- copies each unpacked AAR's res/ to BUILD_DIR/res-libs/<aar>/ with the small text patches
  that API-29 aapt needs (<id> tags, android:lStar, android: attrs with formats, material's
  <macro>s, folders for API levels above 29);
- runs aapt: R.java for the app package, for each library package and for the other R
  packages the code names (BUILD_DIR/generated-sources/r), and the resource APK;
- writes com/android/tools/test_config.properties, which tells Robolectric where they are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.media.music.videomaker.slideshow'
# R classes that the code reads beside the app's and the libraries' own
EXTRA_R_PACKAGES = ['app.core', 'com.lib.collageview']

project, build, framework = sys.argv[1:4]
aars = os.path.join(build, 'aar')
libs = os.path.join(build, 'res-libs')
gen = os.path.join(build, 'generated-sources', 'r')
main = os.path.join(project, 'src', 'main')


def version_qualifier(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def patch_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr (format="[^"]*" )name="(android:[^"]+)"', r'<attr name="\2"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    return text


def copy_lib_res(src, dst):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for folder in os.listdir(src):
        if version_qualifier(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = patch_values(text, macros)
            else:
                text = text.replace('="@id/', '="@+id/')
            if 'm3_fab_corner_size' in text:
                text = re.sub(r'<dimen name="m3_fab_corner_size">[^<]*</dimen>', '', text)
                text = text.replace('@dimen/m3_fab_corner_size', '50%')
            open(d, 'w', encoding='utf-8').write(text)


def unpack_aars():
    classes = os.path.join(build, 'classes')
    for f in sorted(os.listdir(os.path.join(build, 'aar-files'))):
        src, dst = os.path.join(build, 'aar-files', f), os.path.join(aars, f[:-4])
        if os.path.isdir(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(dst)
        jars = [os.path.join(dst, 'classes.jar')]
        if os.path.isdir(os.path.join(dst, 'libs')):
            jars += [os.path.join(dst, 'libs', j) for j in os.listdir(os.path.join(dst, 'libs')) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                           or n.endswith('.kotlin_module')])


def main_run():
    unpack_aars()
    shutil.rmtree(libs, ignore_errors=True)
    res_dirs, packages = [os.path.join(main, 'res')], []
    for aar in sorted(os.listdir(aars)):
        d = os.path.join(aars, aar)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        r_txt = os.path.join(d, 'R.txt')
        if os.path.exists(manifest) and os.path.exists(r_txt) and os.path.getsize(r_txt):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages and m.group(1) != APP_PACKAGE:
                packages.append(m.group(1))
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_lib_res(res, os.path.join(libs, aar))
            res_dirs.append(os.path.join(libs, aar))
    packages += [p for p in EXTRA_R_PACKAGES if p not in packages]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, 'resources.ap_')
    # The API-29 framework that aapt links against lacks foregroundServiceType's later flags
    # (mediaProcessing, API 35): aapt reads a copy without them; Robolectric reads the manifest.
    os.makedirs(os.path.join(build, 'aapt-manifest'), exist_ok=True)
    manifest = os.path.join(build, 'aapt-manifest', 'AndroidManifest.xml')
    with open(manifest, 'w', encoding='utf-8') as f:
        f.write(re.sub(r'\|mediaProcessing\b', '', open(os.path.join(main, 'AndroidManifest.xml'), encoding='utf-8').read()))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework,
           '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    if os.path.isdir(os.path.join(main, 'assets')):
        cmd += ['-A', os.path.join(main, 'assets')]
    for r in res_dirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    # core's ColorStateListItem reads android:lStar, which API 29 lacks: its own lStar stands in
    for root, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                              r'\1\n\2public static \3int ColorStateListItem_android_lStar = \4;', text)
                open(p, 'w', encoding='utf-8').write(text)
    config = os.path.join(build, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={os.path.join(main, "AndroidManifest.xml")}\n')
        f.write(f'android_merged_assets={os.path.join(main, "assets")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


main_run()
