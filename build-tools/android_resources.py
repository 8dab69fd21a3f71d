#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the Android libraries (AARs) copied into target/aars: their classes go to
target/classes, their res/ and manifests are kept for aapt.  Patches a copy of the
library resources that Debian's aapt 1 refuses as shipped, then runs aapt once to
make every R class and the resource table, and writes the test_config.properties
from which Robolectric reads the app's resources.
"""
import os, re, shutil, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
aars, unpacked = os.path.join(target, 'aars'), os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
r_dir = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')

ATTR = re.compile(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', re.S)
ATTR_NAME = re.compile(r'name="([^"]+)"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
HIGH_QUALIFIER = re.compile(r'-v(\d+)$')


def unique_attrs(match):
    seen, body = set(), match.group(2)

    def keep_first(attr):
        name = ATTR_NAME.search(attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return match.group(1) + ATTR.sub(keep_first, body) + match.group(3)


def patch_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = STYLEABLE.sub(unique_attrs, text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')


def patch_res(src, dst):
    for folder in sorted(os.listdir(src)):
        qualifier = HIGH_QUALIFIER.search(folder)
        if qualifier and int(qualifier.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = patch_values(text)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


shutil.rmtree(unpacked, ignore_errors=True)
shutil.rmtree(os.path.join(target, 'java-src'), ignore_errors=True)  # copied afresh by copy-sources
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
for aar in sorted(os.listdir(aars)):
    home = os.path.join(unpacked, aar[:-4])
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        z.extractall(home)
    jars = [os.path.join(home, 'classes.jar')]
    if os.path.isdir(os.path.join(home, 'libs')):
        jars += [os.path.join(home, 'libs', j) for j in os.listdir(os.path.join(home, 'libs'))]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    res = os.path.join(home, 'res')
    if os.path.isdir(res) and os.listdir(res):
        patch_res(res, os.path.join(home, 'res-patched'))
        res_dirs.append(os.path.join(home, 'res-patched'))
        with open(os.path.join(home, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            packages.append(package)

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
command += ['-I', framework, '-J', r_dir, '-F', apk, '--extra-packages', ':'.join(packages)]
subprocess.run(command, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
            'android_custom_package=android.aldevio.com.gpswoxclientv3\n')
